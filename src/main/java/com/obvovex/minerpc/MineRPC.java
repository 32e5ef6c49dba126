/*
 * Forge mod entry point for Minecraft 1.8.9: during pre-initialisation it loads the native library
 * and then starts RPCInit, while the init and post-init handlers do nothing.
 */
package com.obvovex.minerpc;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = MineRPC.MODID, version = MineRPC.VERSION, name = MineRPC.NAME, acceptedMinecraftVersions = "[1.8.9]")
public class MineRPC
{
    public static final String MODID = "minerpc";
    public static final String VERSION = "1.0";
    public static final String NAME = "Mine RPC";

    public static final String[] args = new String[]{"YOUR_DISCORD_APP_ID"};

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        System.out.println("./win32-x86-64/discord-rpc.dll");

        // Runs before RPCInit is registered and started, so the native library is already loaded
        // by the time RPCInit.main runs.
        ConfigLoader.load();
        MinecraftForge.EVENT_BUS.register(new RPCInit());

        RPCInit.main(args);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    }
}
