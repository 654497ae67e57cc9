/*
 * Builds the mod's Forge SimpleChannel and registers two client-to-server packet types on it, each
 * with an encoder, a decoder constructor and a handler run on the main thread. registerMessages
 * must run before any packet is sent. Both sides must register in the same order, because the ids
 * come from a shared counter.
 */
package com.prilatro.gcaadvanced.network;

import com.prilatro.gcaadvanced.network.packets.C2SCleaningPacket;
import com.prilatro.gcaadvanced.network.packets.C2SUnjamPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Network {
    /**
     * Next packet id. Each registration takes it and bumps it, so on the first call the unjam
     * packet gets 1 and the cleaning packet gets 2.
     */
    private static int id = 1;
    private static final String PROTOCOL_VERSION ="1";
    /**
     * Both version checks accept a peer only when its version string equals PROTOCOL_VERSION
     * exactly.
     */
    public final static SimpleChannel instance = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("gcaadvanced", "messages"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
);

    public static void registerMessages(){
        instance.messageBuilder(C2SUnjamPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(C2SUnjamPacket::toBytes)
                .decoder(C2SUnjamPacket::new)
                .consumerMainThread(C2SUnjamPacket::handle)
                .add();
        instance.messageBuilder(C2SCleaningPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(C2SCleaningPacket::toBytes)
                .decoder(C2SCleaningPacket::new)
                .consumerMainThread(C2SCleaningPacket::handle)
                .add();
    }

    public static <MSG> void sendToServer(MSG message) {
        instance.sendToServer(message);
    }

    public static void sendToAllClients(Object msg) {
        instance.send(PacketDistributor.ALL.noArg(), msg);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer target) {
        instance.send(PacketDistributor.PLAYER.with(() -> target), message);
    }
}
