// Stand-in of Minecraft's EntityRendererProvider for this project: builds an entity renderer from a context that bakes model layers.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions;
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

        public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions) { this.layerDefinitions = layerDefinitions; }

        public ModelPart m_174023_(ModelLayerLocation layer) {
            // Runs the layer's supplier on every bake, where Minecraft builds its layer
            // definitions once when resources reload.
            Supplier<LayerDefinition> definition = layerDefinitions.get(layer);
            if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
            return definition.get().m_171564_();
        }

        public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }
    }
}
