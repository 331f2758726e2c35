// Stand-in of Minecraft's Potion for this project: the effects a potion gives.
package net.minecraft.world.item.alchemy;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    public final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) { this.effects = List.of(effects); }
}
