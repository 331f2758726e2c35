// Stand-in of Minecraft's EnumProperty for this project: a block state property over the constants of an enum.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Class<T> clazz) {
        super(name);
        this.values = List.of(clazz.getEnumConstants());
    }

    @Override public Collection<T> m_6908_() { return values; }
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String name, Class<T> clazz) { return new EnumProperty<>(name, clazz); }
}
