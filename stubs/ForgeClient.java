// The start: a stand-in for Forge 1.8.9 with Minecraft that loads the mod and fires the events Forge would.
import com.obvovex.minerpc.MineRPC;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

/**
 * Calls the mod's lifecycle methods directly in Forge's order, then posts connect, disconnect and
 * reconnect events.
 */
public class ForgeClient {
    public static void main(String[] args) throws ReflectiveOperationException {
        MineRPC mod = new MineRPC();
        mod.preInit(new FMLPreInitializationEvent());
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent(true));
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent(false));
    }
}
