/*
 * Shows the game's state as the Discord presence details line. main starts Discord with the id in
 * args[0] and shows the menu, and the two event handlers replace the line when a server connects
 * or disconnects. Every Discord call is skipped while ConfigLoader.available is false.
 */
package com.obvovex.minerpc;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class RPCInit
{
    public static void main(String[] args)
    {
        if (ConfigLoader.available)
            DiscordRPC.INSTANCE.Discord_Initialize(args[0], new DiscordEventHandlers(), true, null);
        updatePresence("In the main menu");
    }

    @SubscribeEvent
    public void onConnect(FMLNetworkEvent.ClientConnectedToServerEvent event)
    {
        updatePresence(event.isLocal ? "Playing singleplayer" : "Playing multiplayer");
    }

    @SubscribeEvent
    public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event)
    {
        updatePresence("In the main menu");
    }

    private static void updatePresence(String details)
    {
        if (ConfigLoader.available)
        {
            DiscordRichPresence presence = new DiscordRichPresence();
            presence.details = details;
            DiscordRPC.INSTANCE.Discord_UpdatePresence(presence);
        }
    }
}
