// Stand-in of Minecraft's StateDefinition for this project: the properties of an owner and one shared state per combination of values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    public StateDefinition(Builder<O, S> builder, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = builder.owner;
        this.properties = List.copyOf(builder.properties);
        this.factory = factory;
    }

    /**
     * States are made lazily on first request, not all up front as in Minecraft, and any map of
     * values is accepted.
     */
    public S get(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(Map.copyOf(values), v -> factory.apply(owner, v)); }

    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.m_6908_().iterator().next());
        return get(values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... props) { properties.addAll(List.of(props)); return this; }
    }
}
