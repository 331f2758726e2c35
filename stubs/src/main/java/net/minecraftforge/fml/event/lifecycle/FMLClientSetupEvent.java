// Stand-in of Forge's FMLClientSetupEvent for this project: client setup on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
