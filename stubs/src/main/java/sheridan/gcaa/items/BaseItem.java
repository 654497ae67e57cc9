// Stand-in for GCAA's BaseItem: its shared empty enchantment map.
package sheridan.gcaa.items;

import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class BaseItem {
    public static final Map<Enchantment, Integer> EMPTY_ENCHANTMENT_MAP = Map.of();
}
