// Stand-in of Minecraft's ItemProperties for this project: item model properties registered per item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static ClampedItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
        return property;
    }

    /**
     * Minecraft first checks properties shared by all items, such as damage; this stub has none.
     */
    public static ClampedItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        Map<ResourceLocation, ClampedItemPropertyFunction> properties = PROPERTIES.get(item);
        return properties == null ? null : properties.get(name);
    }
}
