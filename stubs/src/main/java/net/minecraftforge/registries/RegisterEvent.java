// Stand-in of Forge's RegisterEvent for this project: posted on the mod bus once per registry, in registration order.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> pRegistry) { this.registry = pRegistry; }

    public ForgeRegistry<?> getRegistry() { return registry; }
}
