/*
 * Declares the mod's items as entries of one DeferredRegister: six bare Item entries with default
 * properties, plus entries built from the mod's repair, armor, magazine, gun and attachment
 * classes. Each register call stores a supplier and returns a RegistryObject handle. The supplier
 * runs only when the register fires during item registration, so calling get() on a handle before
 * then fails. Entries are added in field order as the class initializes, and each becomes
 * gcaadvanced:<name>, for example gcaadvanced:9x19.
 */
package com.prilatro.gcaadvanced.registry;

import com.prilatro.gcaadvanced.armor.EquipableTest;
import com.prilatro.gcaadvanced.attachments.AKLongBarrel;
import com.prilatro.gcaadvanced.attachments.AKShortBarrel;
import com.prilatro.gcaadvanced.attachments.AKWoodStock;
import com.prilatro.gcaadvanced.attachments.HeraSQRStock;
import com.prilatro.gcaadvanced.attachments.OKP7;
import com.prilatro.gcaadvanced.attachments.TacticalARHandguard;
import com.prilatro.gcaadvanced.attachments.TacticalDustCover;
import com.prilatro.gcaadvanced.guns.AKMGun;
import com.prilatro.gcaadvanced.guns.AR15Gun;
import com.prilatro.gcaadvanced.guns.CZ75Gun;
import com.prilatro.gcaadvanced.guns.DB_SHORTGun;
import com.prilatro.gcaadvanced.guns.Glock17Gun;
import com.prilatro.gcaadvanced.guns.Glock18Gun;
import com.prilatro.gcaadvanced.guns.M24Gun;
import com.prilatro.gcaadvanced.guns.M870;
import com.prilatro.gcaadvanced.guns.MakarovGun;
import com.prilatro.gcaadvanced.guns.SSGGun;
import com.prilatro.gcaadvanced.magazines.AKM30RoundMag;
import com.prilatro.gcaadvanced.magazines.AKM60RoundMag;
import com.prilatro.gcaadvanced.magazines.CZ75Magazine;
import com.prilatro.gcaadvanced.magazines.CZ75MagazineExtended;
import com.prilatro.gcaadvanced.magazines.GlockMagazine;
import com.prilatro.gcaadvanced.magazines.GlockMagazine33rd;
import com.prilatro.gcaadvanced.magazines.M24Magazine;
import com.prilatro.gcaadvanced.magazines.MakarovMagazine;
import com.prilatro.gcaadvanced.magazines.MakarovMagazineExtended;
import com.prilatro.gcaadvanced.magazines.Stanag10rdMagazine;
import com.prilatro.gcaadvanced.magazines.StanagMagazine;
import com.prilatro.gcaadvanced.repair.ReparKitItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    /**
     * This namespace prefixes every registry name below and matches the one the network channel
     * uses. Renaming it would leave items already saved under the old ids without a match.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "gcaadvanced");

    /**
     * ReparKitItem::new is passed as the supplier, so the kit is built at registration time, not
     * when this field initializes.
     */
    public static final RegistryObject<ReparKitItem> BASIC_REPAIR_KIT = ITEMS.register("basic_repair_kit", ReparKitItem::new);

    public static final RegistryObject<EquipableTest> TESTARMOR = ITEMS.register("testarmor", EquipableTest::new);

    /**
     * The registry name, not the field name, is what saves and data files refer to. The two can
     * differ: NATO308 registers 762x51.
     */
    public static final RegistryObject<Item> NINEMM = ITEMS.register("9x19", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ACP = ITEMS.register("45acp", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NATO556 = ITEMS.register("556x45", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NATO308 = ITEMS.register("762x51", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHOTGUN12 = ITEMS.register("12gauge", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SOVIET762 = ITEMS.register("762x39", () -> new Item(new Item.Properties()));

    /**
     * Magazine ids follow <family>_mag_<n>, but the field names don't track the suffix: SSGMAG is
     * stanag_mag_1 while STANAGMAG10 is stanag_mag_0.
     */
    public static final RegistryObject<AKM30RoundMag> AKMMAG1 = ITEMS.register("ak_mag_0", AKM30RoundMag::new);
    public static final RegistryObject<AKM60RoundMag> AKMMAG2 = ITEMS.register("ak_mag_1", AKM60RoundMag::new);

    public static final RegistryObject<CZ75Magazine> CZ75MAG1 = ITEMS.register("cz75_mag_0", CZ75Magazine::new);
    public static final RegistryObject<CZ75MagazineExtended> CZ75MAG2 = ITEMS.register("cz75_mag_1", CZ75MagazineExtended::new);

    public static final RegistryObject<MakarovMagazine> MAKMAG1 = ITEMS.register("makarov_mag_0", MakarovMagazine::new);
    public static final RegistryObject<MakarovMagazineExtended> MAKMAG2 = ITEMS.register("makarov_mag_1", MakarovMagazineExtended::new);
    public static final RegistryObject<StanagMagazine> SSGMAG = ITEMS.register("stanag_mag_1", StanagMagazine::new);
    public static final RegistryObject<Stanag10rdMagazine> STANAGMAG10 = ITEMS.register("stanag_mag_0", Stanag10rdMagazine::new);
    public static final RegistryObject<M24Magazine> M24MAG = ITEMS.register("m24_mag_0", M24Magazine::new);
    public static final RegistryObject<GlockMagazine> GLOCKMAG1 = ITEMS.register("glock_mag_0", GlockMagazine::new);
    public static final RegistryObject<GlockMagazine33rd> GLOCKMAG2 = ITEMS.register("glock_mag_1", GlockMagazine33rd::new);

    /**
     * Each gun handle is typed to its own class, so callers can reach class-specific members
     * through get() without casting.
     */
    public static final RegistryObject<MakarovGun> MAKAROV = ITEMS.register("makarov", MakarovGun::new);
    public static final RegistryObject<CZ75Gun> CZ75 = ITEMS.register("cz75", CZ75Gun::new);
    public static final RegistryObject<SSGGun> SSG = ITEMS.register("ssg", SSGGun::new);
    public static final RegistryObject<AR15Gun> AR15 = ITEMS.register("ar15", AR15Gun::new);
    public static final RegistryObject<M24Gun> M24 = ITEMS.register("m24", M24Gun::new);
    public static final RegistryObject<AKMGun> AKM = ITEMS.register("akm", AKMGun::new);

    public static final RegistryObject<Glock17Gun> GLOCK = ITEMS.register("glock17", Glock17Gun::new);
    public static final RegistryObject<Glock18Gun> GLOCK18 = ITEMS.register("glock18", Glock18Gun::new);

    /**
     * The field shares its class's simple name. In M870::new the name is read as the class,
     * because ::new takes a type. Elsewhere in this class, a plain M870 in an expression means the
     * field.
     */
    public static final RegistryObject<M870> M870 = ITEMS.register("m870", M870::new);

    public static final RegistryObject<DB_SHORTGun> DBSHORT = ITEMS.register("db_short", DB_SHORTGun::new);

    /**
     * The akm_dust_cover id is built from TacticalDustCover, so the id and the class name differ.
     */
    public static final RegistryObject<TacticalDustCover> AKM_DUST_COVER = ITEMS.register("akm_dust_cover", TacticalDustCover::new);
    public static final RegistryObject<HeraSQRStock> HERASTOCK = ITEMS.register("hera_stock", HeraSQRStock::new);
    public static final RegistryObject<AKWoodStock> AKSTOCK = ITEMS.register("ak_wood_stock", AKWoodStock::new);
    public static final RegistryObject<TacticalARHandguard> TACHG = ITEMS.register("tac_hg", TacticalARHandguard::new);
    public static final RegistryObject<AKLongBarrel> AKLONGBARREL = ITEMS.register("ak_long_barrel", AKLongBarrel::new);
    public static final RegistryObject<AKShortBarrel> AKSHORTBARREL = ITEMS.register("ak_short_barrel", AKShortBarrel::new);
    /**
     * As with M870, the OKP7 field and its class share a name.
     */
    public static final RegistryObject<OKP7> OKP7 = ITEMS.register("okp7", OKP7::new);
}
