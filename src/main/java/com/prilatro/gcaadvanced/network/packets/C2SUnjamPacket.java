/*
 * Empty client-to-server packet. On the server's main thread, its handler edits the tag read
 * through m_41783_ on the sender's m_21205_ stack: it sets Jammed to false and lowers last_ammo by
 * one.
 */
package com.prilatro.gcaadvanced.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class C2SUnjamPacket {

    public C2SUnjamPacket() {

    }
 
    public C2SUnjamPacket(FriendlyByteBuf buf) {

    }

    public void toBytes(FriendlyByteBuf buf) {

    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A null tag leaves nothing to change, so the work stops without touching the stack.
            if (player.m_21205_().m_41783_() == null) {
                return;
            }
            player.m_21205_().m_41783_().m_128379_("Jammed", false);
            // A last_ammo of 0 is left as it is, while 5 becomes 4.
            if (player.m_21205_().m_41783_().m_128451_("last_ammo") != 0){
                player.m_21205_().m_41783_().m_128405_("last_ammo", player.m_21205_().m_41783_().m_128451_("last_ammo") -1);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
