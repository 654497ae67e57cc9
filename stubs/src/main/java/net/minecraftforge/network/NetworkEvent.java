// Stand-in for Forge's NetworkEvent and its Context: the sending player and the work to run on the main thread.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private final List<Runnable> work = new ArrayList<>();

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            work.add(runnable);
            return CompletableFuture.completedFuture(null);
        }

        // nothing else would handle the packet here
        public void setPacketHandled(boolean packetHandled) {
        }

        // run by the channel once the handler returns
        public void runWork() {
            work.forEach(Runnable::run);
        }
    }
}
