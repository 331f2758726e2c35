// Stand-in of Minecraft's EntityType for this project: the factory and size of a kind of entity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", Builder.m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));
    public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb", Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<ThrownPotion> f_20486_ = register("potion", Builder.<ThrownPotion>m_20704_(ThrownPotion::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
    /**
     * These three have no factory here, so m_20615_ gives null for them, where the game creates
     * these mobs.
     */
    public static final EntityType<Mob> f_20565_ = register("ender_dragon", Builder.<Mob>m_20704_(null, MobCategory.MONSTER).m_20699_(16.0F, 8.0F));
    public static final EntityType<Mob> f_20496_ = register("wither", Builder.<Mob>m_20704_(null, MobCategory.MONSTER).m_20699_(0.9F, 3.5F));
    public static final EntityType<Mob> f_217015_ = register("warden", Builder.<Mob>m_20704_(null, MobCategory.MONSTER).m_20699_(0.9F, 2.9F));

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(name, type);
        return type;
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
    /**
     * Unlike the game's spawn, this gives the entity no random facing.
     */
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        entity.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
        level.m_7967_(entity);
        return entity;
    }
    public EntityDimensions m_20680_() { return dimensions; }
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return ForgeRegistries.ENTITY_TYPES.tags().getTag(tag).contains(this); }
    public String m_20675_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
    public Component m_20676_() { return Component.m_237115_(m_20675_()); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The mob category is dropped, while the game's Builder keeps it for the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { this.dimensions = EntityDimensions.m_20395_(width, height); return this; }
        /**
         * The range is ignored; the game's Builder stores it.
         */
        public Builder<T> setTrackingRange(int range) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions); }
    }
}
