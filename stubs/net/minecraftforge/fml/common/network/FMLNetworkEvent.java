// Stand-in for Forge 1.8.9.
package net.minecraftforge.fml.common.network;

public class FMLNetworkEvent {
    public static class ClientConnectedToServerEvent {
        public final boolean isLocal;

        /**
         * Takes the flag directly; Forge reads it from the network connection.
         */
        public ClientConnectedToServerEvent(boolean isLocal) {
            this.isLocal = isLocal;
        }
    }

    public static class ClientDisconnectionFromServerEvent {
    }
}
