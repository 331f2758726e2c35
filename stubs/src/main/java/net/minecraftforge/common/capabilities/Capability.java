// Stand-in of Forge's Capability for this project: a kind of capability.
package net.minecraftforge.common.capabilities;

public class Capability<T> {

    public Capability(String name) {}

}
