// Stand-in of Forge's NetworkRegistry for this project: makes the mod's channel.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(ResourceLocation pName, Supplier<String> pVersion, Predicate<String> pClientAccepts, Predicate<String> pServerAccepts) {
        return new SimpleChannel(pName);
    }
}
