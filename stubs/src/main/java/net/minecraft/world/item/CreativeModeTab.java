// Stand-in for Minecraft's CreativeModeTab: a title and the items it displays (the icon isn't drawn).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.generator = builder.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    // getDisplayName
    public Component m_40786_() {
        return title;
    }

    // getDisplayItems: runs the tab's generator
    public List<ItemStack> m_260957_() {
        List<ItemStack> items = new ArrayList<>();
        // Unlike the game, adding the same item twice is not rejected, and the parameters carry no
        // feature flags or permission setting.
        generator.m_257865_(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class ItemDisplayParameters {
    }

    public interface Output {
        // accept
        void m_246326_(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        // accept
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title;
        private DisplayItemsGenerator generator = (parameters, output) -> {
        };

        // title
        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        // icon
        public Builder m_257737_(Supplier<ItemStack> icon) {
            // The icon supplier is dropped here, whereas the game keeps it as the tab's icon.
            return this;
        }

        // displayItems
        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        // build
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
