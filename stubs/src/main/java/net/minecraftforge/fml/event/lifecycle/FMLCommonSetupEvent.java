// Stand-in of Forge's FMLCommonSetupEvent for this project: common setup on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
