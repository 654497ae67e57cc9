package com.prilatro.gcaadvanced.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class C2SCleaningPacket {
    private final int amount;

    public C2SCleaningPacket(int amount) {
        this.amount = amount;
    }

    /**
     * Reads the single int that toBytes writes; the two must keep the same order and width.
     */
    public C2SCleaningPacket(FriendlyByteBuf buf) {
        this.amount = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(amount);
    }

    // Adds the amount, at most the 20 that the cleaning screen asks for each round, to the held gun's durability while it
    // is within the repair kit's range.
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            int durability = player.m_21205_().m_41784_().m_128451_("Durability");
            if (durability > 3000 && durability < 3800) {
                // A negative amount adds nothing and anything above 20 adds 20, e.g. 50 adds 20.
                player.m_21205_().m_41784_().m_128405_("Durability", durability + Math.max(0, Math.min(amount, 20)));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
