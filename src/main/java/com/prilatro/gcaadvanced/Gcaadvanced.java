/*
 * Sets up the gcaadvanced Forge mod: the constructor runs once at mod load, creates a deferred
 * creative-mode tab, and attaches that tab, the item and sound registers and the common-setup
 * listener to the mod event bus. Common setup queues network message registration and declares,
 * for each of nine guns, a tree of named attachment slots and the attachment ids each slot
 * accepts, using ids from both the gcaa namespace and this mod's own. On the physical client only,
 * a nested static subscriber registers one key mapping and binds each gun item to a model plus a
 * DisplayData chain, and seven attachment items to their models. Item values are read through
 * ItemRegistry .get() calls only inside lambdas or later event handlers, all of which run after
 * the constructor has attached ItemRegistry.ITEMS to the bus.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.attachments.models.AKLongBarrelModel;
import com.prilatro.gcaadvanced.attachments.models.AKShortBarrelModel;
import com.prilatro.gcaadvanced.attachments.models.AKWoodStockModel;
import com.prilatro.gcaadvanced.attachments.models.HeraSQRStockModel;
import com.prilatro.gcaadvanced.attachments.models.OKP7Model;
import com.prilatro.gcaadvanced.attachments.models.TacticalARHandguardModel;
import com.prilatro.gcaadvanced.attachments.models.TacticalDustCoverModel;
import com.prilatro.gcaadvanced.guns.models.AKMModel;
import com.prilatro.gcaadvanced.guns.models.AR15Model;
import com.prilatro.gcaadvanced.guns.models.CZ75Model;
import com.prilatro.gcaadvanced.guns.models.DBSHORTModel;
import com.prilatro.gcaadvanced.guns.models.G36CModel;
import com.prilatro.gcaadvanced.guns.models.Glock17Model;
import com.prilatro.gcaadvanced.guns.models.Glock18Model;
import com.prilatro.gcaadvanced.guns.models.M24Model;
import com.prilatro.gcaadvanced.guns.models.M870Model;
import com.prilatro.gcaadvanced.guns.models.MakarovModel;
import com.prilatro.gcaadvanced.network.Network;
import com.prilatro.gcaadvanced.registry.ItemRegistry;
import com.prilatro.gcaadvanced.registry.ModSounds;
import com.mojang.logging.LogUtils;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

import org.joml.Vector3f;
import org.slf4j.Logger;

import sheridan.gcaa.attachmentSys.AttachmentSlot;
import sheridan.gcaa.attachmentSys.common.AttachmentsRegister;
import sheridan.gcaa.client.animation.recoilAnimation.InertialRecoilData;
import sheridan.gcaa.client.render.DisplayData;
import sheridan.gcaa.client.render.fx.bulletShell.BulletShellDisplayData;
import sheridan.gcaa.client.render.fx.muzzleFlash.CommonMuzzleFlashes;
import sheridan.gcaa.client.render.fx.muzzleFlash.MuzzleFlashDisplayData;
import sheridan.gcaa.items.attachments.IAttachment;
import sheridan.gcaa.items.attachments.replaceableParts.WeightPart;
import sheridan.gcaa.items.gun.IGun;
import sheridan.gcaa.lib.ArsenalLib;

/**
 * Forge locates this class through the annotation and builds one instance during mod loading; the
 * id given here must match the namespace used in the gcaadvanced: attachment ids and the literal
 * passed to the deferred register below.
 */
@Mod(Gcaadvanced.MODID)
public class Gcaadvanced {
    public static final String MODID = "gcaadvanced";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Everything here is wiring: the tab register, the common-setup listener and the item and
     * sound registers all go on the mod bus, and this instance goes on the game bus. No item is
     * looked up directly in the constructor; each lookup waits inside a lambda or handler that
     * fires later.
     */
    public Gcaadvanced() {

        // The mod-specific bus carries lifecycle and registry events, as opposed to
        // MinecraftForge.EVENT_BUS used further down for game events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Creates a deferred register for creative-mode tabs in this mod's namespace. It is a
        // local variable and the registry object from the next register call is not stored, so no
        // other code can reach the tab through this class.
        DeferredRegister<CreativeModeTab> REGISTER = DeferredRegister.create(Registries.f_279569_, "gcaadvanced");
        // Attaching the register to the bus lets it create its entries when the registry event
        // fires; the tab entry added on the next statement is still picked up because it is added
        // during construction, before that event.
        REGISTER.register(modEventBus);
        // The builder receives a literal text component, an icon supplier that makes a new GLOCK
        // stack each time it is called, and a callback that fills the tab's contents. The last
        // call in the chain finishes the builder into the CreativeModeTab stored under the path
        // gcaadvanced.
        REGISTER.register("gcaadvanced", () -> CreativeModeTab.builder()
                .m_257941_(Component.m_237113_("GCAA Advanced"))
                .m_257737_(() -> new ItemStack(ItemRegistry.GLOCK.get()))
                .m_257501_((params, output) -> {
                    // Entries appear in the tab in exactly this call order, 34 in all. Each .get()
                    // resolves its registered item only when the tab fills its contents, not while
                    // the constructor runs.
                    output.m_246326_(ItemRegistry.GLOCK.get());
                    output.m_246326_(ItemRegistry.GLOCK18.get());
                    output.m_246326_(ItemRegistry.GLOCKMAG1.get());
                    output.m_246326_(ItemRegistry.GLOCKMAG2.get());
                    output.m_246326_(ItemRegistry.CZ75.get());
                    output.m_246326_(ItemRegistry.CZ75MAG1.get());
                    output.m_246326_(ItemRegistry.CZ75MAG2.get());
                    output.m_246326_(ItemRegistry.AR15.get());
                    output.m_246326_(ItemRegistry.TACHG.get());
                    output.m_246326_(ItemRegistry.HERASTOCK.get());
                    output.m_246326_(ItemRegistry.SSG.get());
                    output.m_246326_(ItemRegistry.STANAGMAG10.get());
                    output.m_246326_(ItemRegistry.SSGMAG.get());
                    output.m_246326_(ItemRegistry.AKM.get());
                    output.m_246326_(ItemRegistry.AKM_DUST_COVER.get());
                    output.m_246326_(ItemRegistry.AKLONGBARREL.get());
                    output.m_246326_(ItemRegistry.AKSHORTBARREL.get());
                    output.m_246326_(ItemRegistry.AKSTOCK.get());
                    output.m_246326_(ItemRegistry.AKMMAG1.get());
                    output.m_246326_(ItemRegistry.AKMMAG2.get());
                    output.m_246326_(ItemRegistry.M870.get());
                    output.m_246326_(ItemRegistry.DBSHORT.get());
                    output.m_246326_(ItemRegistry.M24.get());
                    output.m_246326_(ItemRegistry.M24MAG.get());
                    output.m_246326_(ItemRegistry.MAKAROV.get());
                    output.m_246326_(ItemRegistry.MAKMAG1.get());
                    output.m_246326_(ItemRegistry.MAKMAG2.get());
                    output.m_246326_(ItemRegistry.NINEMM.get());
                    output.m_246326_(ItemRegistry.SOVIET762.get());
                    output.m_246326_(ItemRegistry.NATO556.get());
                    output.m_246326_(ItemRegistry.NATO308.get());
                    output.m_246326_(ItemRegistry.SHOTGUN12.get());
                    output.m_246326_(ItemRegistry.ACP.get());
                    output.m_246326_(ItemRegistry.OKP7.get());
                })
                .m_257652_());
        // A method reference to the private instance method; Forge calls it once in the common
        // setup phase, on both the client and the dedicated server.
        modEventBus.addListener(this::commonSetup);

        // Registering an instance hooks only its non-static @SubscribeEvent methods, which here
        // means onServerStarting; the static client handlers are wired separately by the nested
        // class's annotation.
        MinecraftForge.EVENT_BUS.register(this);


        // Item registration must be attached here in the constructor, because every ItemRegistry
        // .get() elsewhere in this class relies on those entries existing by the time the lambdas
        // and setup handlers run.
        ItemRegistry.ITEMS.register(modEventBus);
        // Sounds are attached through a helper method that takes the bus, instead of through a
        // register field.
        ModSounds.register(modEventBus);




    }

    /**
     * Forge may dispatch common setup in parallel with other mods. That is why network
     * registration goes through enqueueWork, while the attachment declarations below run right
     * away on the handler's thread.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // enqueueWork defers registerMessages to the main thread until the parallel dispatch has
        // finished, so it runs after the slot registrations below even though it is written first.
        event.enqueueWork(Network::registerMessages);
        // Each call pairs a gun item with a slot tree. root() is the top node, and each addChild
        // adds a named slot whose Set lists the attachment ids allowed in it, written as
        // namespace:path. Set.of throws IllegalArgumentException on a duplicate element, so an id
        // repeated within one slot's list makes setup fail.
        AttachmentsRegister.registerAttachmentSlot(ItemRegistry.MAKAROV.get(), AttachmentSlot.root()
                .addChild(new AttachmentSlot("muzzle",
                                Set.of("gcaa:pistol_suppressor", "gcaa:osprey_suppressor", "gcaa:smg_compensator")
                        )
                ));
        AttachmentsRegister.registerAttachmentSlot(ItemRegistry.CZ75.get(), AttachmentSlot.root()
                .addChild(new AttachmentSlot("muzzle",
                                Set.of("gcaa:pistol_suppressor", "gcaa:osprey_suppressor", "gcaa:smg_compensator")
                        )
                ));
        // The GLOCK is the only pistol here with a scope slot as well as a muzzle slot; MAKAROV,
        // CZ75 and GLOCK18 get the same three muzzle ids and nothing else.
        AttachmentsRegister.registerAttachmentSlot( ItemRegistry.GLOCK.get(), AttachmentSlot.root()
                .addChild(new AttachmentSlot("muzzle",
                                Set.of("gcaa:pistol_suppressor", "gcaa:osprey_suppressor", "gcaa:smg_compensator")
                        )
                )
                .addChild(new AttachmentSlot("scope",
                                Set.of("gcaa:micro_red_dot", "gcaa:micro_laser_sight", "gcaa:red_dot")
                        )
                ));
        AttachmentsRegister.registerAttachmentSlot(ItemRegistry.GLOCK18.get(), AttachmentSlot.root()
                .addChild(new AttachmentSlot("muzzle",
                                Set.of("gcaa:pistol_suppressor", "gcaa:osprey_suppressor", "gcaa:smg_compensator")
                        )
                ));
        // The M870 accepts one muzzle id. DBSHORT gets a client model further down, but no slot
        // tree is registered for it in this method.
        AttachmentsRegister.registerAttachmentSlot(ItemRegistry.M870.get(),AttachmentSlot.root().addChild(new AttachmentSlot("muzzle", Set.of("gcaa:shotgun_suppressor"))));
        // M24, SSG and AR15 share the same five scope ids: four gcaa sights plus gcaadvanced:okp7.
        AttachmentsRegister.registerAttachmentSlot(ItemRegistry.M24.get(),AttachmentSlot.root().addChild(new AttachmentSlot("scope", Set.of("gcaa:red_dot", "gcaa:holographic", "gcaa:acog", "gcaa:scope_x10","gcaadvanced:okp7"))));
        // SSG takes the ar_ muzzle pair, not the ak_ pair that the AKM accepts; the order of
        // addChild calls differs between guns, and the shown code does not depend on it.
        AttachmentsRegister.registerAttachmentSlot(ItemRegistry.SSG.get(), AttachmentSlot.root()
                .addChild(new AttachmentSlot("scope",
                                Set.of("gcaa:red_dot", "gcaa:holographic", "gcaa:acog", "gcaa:scope_x10", "gcaadvanced:okp7")
                        )
                )
                .addChild(new AttachmentSlot("muzzle",
                                Set.of("gcaa:ar_suppressor", "gcaa:ar_compensator")
                        )
                )
        );

        // AR15 repeats the SSG's scope and muzzle lists and adds stock and handguard slots, each
        // accepting a single gcaadvanced id.
        AttachmentsRegister.registerAttachmentSlot(ItemRegistry.AR15.get(), AttachmentSlot.root()
                .addChild(new AttachmentSlot("scope",
                                Set.of("gcaa:red_dot", "gcaa:holographic", "gcaa:acog", "gcaa:scope_x10","gcaadvanced:okp7")
                        )
                )
                .addChild(new AttachmentSlot("muzzle",
                                Set.of("gcaa:ar_suppressor", "gcaa:ar_compensator")
                        )
                )
                .addChild(new AttachmentSlot("stock",
                                Set.of("gcaadvanced:hera_stock")
                        )
                )
                .addChild(new AttachmentSlot("handguard",
                        Set.of("gcaadvanced:tac_hg")
                        )
                )
        );
        // The AKM's dust_cover slot is the only slot in this method given a replaceable gun part.
        // setReplaceableGunPart returns the slot, so its result can go straight into addChild. The
        // barrel slot lists two gcaadvanced ids.
        AttachmentsRegister.registerAttachmentSlot(ItemRegistry.AKM.get(), AttachmentSlot.root()
                .addChild(
                        new AttachmentSlot("dust_cover", Set.of("gcaadvanced:akm_dust_cover"))
                                .setReplaceableGunPart(new WeightPart(1f))
                )
                .addChild(new AttachmentSlot("muzzle",
                                Set.of("gcaa:ak_suppressor", "gcaa:ak_compensator")
                        )
                )
                .addChild(new AttachmentSlot("stock",
                        Set.of("gcaadvanced:ak_wood_stock")
                        )
                )
                .addChild(new AttachmentSlot("barrel",
                        Set.of("gcaadvanced:ak_long_barrel","gcaadvanced:ak_short_barrel")
                        )
                )
        );
    }



    /**
     * This handler receives ServerStartingEvent because the constructor registers the instance on
     * the Forge game bus; the body takes no action.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }

    /**
     * Static handlers here are registered on the mod bus automatically, and only on the physical
     * client (Dist.CLIENT), so the model and render classes they touch are never loaded on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * RegisterKeyMappingsEvent fires on the mod bus during client startup, and key mappings
         * have to be registered through it.
         */
        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            // KeybindRegister is used without an import, so it is in this package; its INSTANCE's
            // jam mapping is the only key registered here.
            event.register(KeybindRegister.INSTANCE.jam);
        }

        /**
         * Every gun chain has the same third-person, ground and frame placements, the same GUI
         * position and rotation, the same attachment-screen transform, InertialRecoilData and
         * suppressor flash, and all ten end in usePistolDefaultSprintingTrans. What varies per gun
         * is the first-person position, the frame and GUI scales, the ADS position, the normal
         * flash's translate and scale, and the shell type string, either pistol or rifle.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The set(index, value, SCALE) calls use indices 0 to 4, each placed right after the
            // setters for first person, third person right, ground, frame and GUI in that order;
            // for the Makarov they give 0.25, 0.15, 0.15, 0.3 and 0.5. Its normal flash translate
            // (0, 3.65, -21.2) is shared with SSG, CZ75, GLOCK, GLOCK18 and DBSHORT, while every
            // suppressor flash sets only scale 1.5 and no translate.
            ArsenalLib.registerGunModel(ItemRegistry.MAKAROV.get(), new MakarovModel(),new DisplayData().setFirstPersonMain(-1.15F, 3.25F, -8.15F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.5f, DisplayData.DataType.SCALE).setAds(0, 1.37f, -6.025f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setDefaultTranslate(0,3.65f,-21.2f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"pistol")).usePistolDefaultSprintingTrans());
            // SSG is drawn with G36CModel. Its first-person position (-1.15, 2.85, -6.15) matches
            // the AR15's, and its ADS (0, 1.37, -6.025) matches the Makarov's; the GUI scale is
            // 0.3 and the shell type is rifle.
            ArsenalLib.registerGunModel(ItemRegistry.SSG.get(),new G36CModel(),new DisplayData().setFirstPersonMain(-1.15F, 2.85F, -6.15F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.3f, DisplayData.DataType.SCALE).setAds(0, 1.37f, -6.025f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setDefaultTranslate(0,3.65f,-21.2f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f), "rifle")).usePistolDefaultSprintingTrans());
            // ADS y is 1.6 here, where most guns use 1.37. The GUI scale is 0.2, and the normal
            // flash sits at (0, 2, -60), much further along z than the -21.2 used by the
            // pistol-type entries.
            ArsenalLib.registerGunModel(ItemRegistry.AR15.get(),new AR15Model(),new DisplayData().setFirstPersonMain(-1.15F, 2.85F, -6.15F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.2f, DisplayData.DataType.SCALE).setAds(0, 1.6f, -6.025f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setDefaultTranslate(0,2f,-60f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"rifle")).usePistolDefaultSprintingTrans());
            // The frame scale of 0.05 is the only one below the 0.3 that every other gun uses. ADS
            // (0, 2.75, -5.25) has the highest y in this method, and the normal flash translate
            // (0, 8, -80) has the largest z magnitude.
            ArsenalLib.registerGunModel(ItemRegistry.M24.get(),new M24Model(),new DisplayData().setFirstPersonMain(-1.15F, 3.25F, -5.45F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.05F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.15f, DisplayData.DataType.SCALE).setAds(0, 2.75f, -5.25f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setDefaultTranslate(0,8f,-80f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"rifle")).usePistolDefaultSprintingTrans());
            // The normal flash calls setScale(1.5f) before its translate (0, 10, -58), the same
            // pair the M870 uses. ADS z of -4.625 is the least negative of the ten guns.
            ArsenalLib.registerGunModel(ItemRegistry.AKM.get(),new AKMModel(),new DisplayData().setFirstPersonMain(-1.15F, 2.85F, -5.15F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.25f, DisplayData.DataType.SCALE).setAds(0, 1.37f, -4.625f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setScale(1.5f).setDefaultTranslate(0,10f,-58f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"rifle")).usePistolDefaultSprintingTrans());

            // The first-person z of -11.15 is the most negative of all guns, and ADS z is -8.025;
            // the GUI scale is 0.4 and the shell type is pistol.
            ArsenalLib.registerGunModel(ItemRegistry.CZ75.get(),new CZ75Model(),new DisplayData().setFirstPersonMain(-1.15F, 3.0F, -11.15F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.4f, DisplayData.DataType.SCALE).setAds(0, 1.37f, -8.025f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setDefaultTranslate(0,3.65f,-21.2f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"pistol")).usePistolDefaultSprintingTrans());
            // The first-person position (-1.15, 4, -9.5) and ADS (0, 1.37, -5.025) are the same as
            // DBSHORT's, and the ADS is also shared with GLOCK18.
            ArsenalLib.registerGunModel(ItemRegistry.GLOCK.get(),new Glock17Model(),new DisplayData().setFirstPersonMain(-1.15F, 4f, -9.5F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.4f, DisplayData.DataType.SCALE).setAds(0, 1.37f, -5.025f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setDefaultTranslate(0,3.65f,-21.2f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"pistol")).usePistolDefaultSprintingTrans());
            // This differs from the GLOCK entry only in the model class, the first-person z (-11.5
            // against -9.5) and the GUI scale (0.45 against 0.4).
            ArsenalLib.registerGunModel(ItemRegistry.GLOCK18.get(),new Glock18Model(),new DisplayData().setFirstPersonMain(-1.15F, 4f, -11.5F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.45f, DisplayData.DataType.SCALE).setAds(0, 1.37f, -5.025f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setDefaultTranslate(0,3.65f,-21.2f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"pistol")).usePistolDefaultSprintingTrans());
            // The M870 has ADS z of -5.5, uses the rifle shell string and the same scaled normal
            // flash as the AKM, and has a GUI scale of 0.25.
            ArsenalLib.registerGunModel(ItemRegistry.M870.get(),new M870Model(),new DisplayData().setFirstPersonMain(-1.15F, 3.15F, -6.15F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.25f, DisplayData.DataType.SCALE).setAds(0, 1.37f, -5.5f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setScale(1.5f).setDefaultTranslate(0,10f,-58f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"rifle")).usePistolDefaultSprintingTrans());
            // The DisplayData values match the GLOCK's exactly, down to the pistol shell type;
            // only the item and DBSHORTModel differ, so editing one of the two chains does not
            // change the other.
            ArsenalLib.registerGunModel(ItemRegistry.DBSHORT.get(),new DBSHORTModel(),new DisplayData().setFirstPersonMain(-1.15F, 4F, -9.5F, DisplayData.DataType.POS).set(0, 0.25f, DisplayData.DataType.SCALE).setThirdPersonRight(0F, 0f, 0.5F, DisplayData.DataType.POS).set(1, 0.15f, DisplayData.DataType.SCALE).setGround(0F, 0.0F, 1.2F, DisplayData.DataType.POS).set(2, 0.15f, DisplayData.DataType.SCALE).setFrame(-2.0F, 0F, 0F, DisplayData.DataType.POS).setFrame(0f, -90f, 0f, DisplayData.DataType.ROT).set(3, 0.3F, DisplayData.DataType.SCALE).setGUI(-2.1F, 0F, 0f, DisplayData.DataType.POS).setGUI(-25F,-45F,-35F, DisplayData.DataType.ROT).set(4, 0.4f, DisplayData.DataType.SCALE).setAds(0, 1.37f, -5.025f, DisplayData.DataType.POS).setAttachmentScreen(1.6F, -0.75F, -9.9F, 0.0F, 90F, 0.0F, 0.205F, 0.205F, 0.205F).setInertialRecoilData(new InertialRecoilData(0.3F, 0.05F, 0.35F, 0.08F, 1.8F, 0.18F, 0.5F, 0.5F, new Vector3f(0.5f, 0.5f, 0.5f))).addMuzzleFlash("normal", CommonMuzzleFlashes.COMMON,new MuzzleFlashDisplayData().setDefaultTranslate(0,3.65f,-21.2f)
            ).addMuzzleFlash("suppressor", CommonMuzzleFlashes.SUPPRESSOR_COMMON,new MuzzleFlashDisplayData().setScale(1.5f)).setBulletShellDisplayData(new BulletShellDisplayData(1.1f, 4.6f, -6.5f, new Vector3f(3.8f, 2f, 0.5f),"pistol")).usePistolDefaultSprintingTrans());

            // Attachment items are given only a model and no DisplayData. Seven are bound here,
            // one call each, and the tab's other non-gun items get no model from this class.
            ArsenalLib.registerAttachmentModel(ItemRegistry.AKM_DUST_COVER.get(), new TacticalDustCoverModel());
            ArsenalLib.registerAttachmentModel(ItemRegistry.AKLONGBARREL.get(), new AKLongBarrelModel());
            ArsenalLib.registerAttachmentModel(ItemRegistry.AKSHORTBARREL.get(), new AKShortBarrelModel());
            ArsenalLib.registerAttachmentModel(ItemRegistry.HERASTOCK.get(), new HeraSQRStockModel());
            ArsenalLib.registerAttachmentModel(ItemRegistry.AKSTOCK.get(), new AKWoodStockModel());
            ArsenalLib.registerAttachmentModel(ItemRegistry.TACHG.get(), new TacticalARHandguardModel());
            ArsenalLib.registerAttachmentModel(ItemRegistry.OKP7.get(), new OKP7Model());
        }
    }
}
