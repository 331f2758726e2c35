// Stand-in of Forge's DeferredRegister for this project: entries made by their suppliers when their registry's RegisterEvent fires.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> pRegistry, String pModid) {
        this.registry = pRegistry;
        this.modid = pModid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModid) { return new DeferredRegister<>((ForgeRegistry<B>) pRegistry, pModid); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> pKey, String pModid) { return new DeferredRegister<>(ForgeRegistry.of(pKey), pModid); }

    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        // A repeated name is not caught here, while Forge throws at once, so the registry throws
        // when the event fires. A call after the event is not refused either, and its object is
        // never filled.
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, pName));
        entries.put(object, pSupplier);
        return object;
    }

    public void register(IEventBus pBus) {
        pBus.addListener((RegisterEvent event) -> {
            if (event.getRegistry() != registry) return;
            entries.forEach((object, supplier) -> {
                T value = supplier.get();
                registry.register(object.getId(), value);
                fill(object, value);
            });
        });
    }

    @SuppressWarnings("unchecked")
    private static <I> void fill(RegistryObject<I> pObject, Object pValue) { pObject.value = (I) pValue; }

    public Collection<RegistryObject<T>> getEntries() {
        Collection<RegistryObject<T>> list = new ArrayList<>();
        entries.keySet().forEach(object -> list.add((RegistryObject<T>) object));
        return Collections.unmodifiableCollection(list);
    }
}
