package net.weltania.resurrected.util;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Helper {
    
    /**Generates a new ResourceLocation with "resurrected" set as the namespace.*/
    public static ResourceLocation createResource(String path) {
        return new ResourceLocation("resurrected", path);
    }

    /**Returns the given ticker if both block entity types match, otherwise {@code null}.*/
	@SuppressWarnings("unchecked")
	public static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createBETicker(BlockEntityType<A> pServerType, BlockEntityType<E> pClientType, BlockEntityTicker<? super E> pTicker) {
		// The types are compared by identity. The unchecked cast holds only because matching
		// instances mean E and A are the same block entity class. A null result means no ticker.
		return pClientType == pServerType ? (BlockEntityTicker<A>)pTicker : null;
	}

    /**Checks if a {@code float} is larger than a mob's hitbox. */
    public static boolean isEntityHitboxSmaller(LivingEntity target, float value) {
        // Both dimensions must be strictly less than the value, so an equal size counts as not
        // smaller.
        return target.m_20191_().m_82362_() < value && target.m_20191_().m_82376_() < value;
    } 
    /**Checks if a {@code LivingEntity} is larger than a mob's hitbox. */
    public static boolean isEntityHitboxSmaller(LivingEntity target, LivingEntity bigger) {
        return target.m_20191_().m_82362_() < bigger.m_20191_().m_82362_() && target.m_20191_().m_82376_() < bigger.m_20191_().m_82376_();
    } 

    /**Formats a string into lowercase, converts spaces and ' into underscores and removes the \u2019 and , characters.*/
    public static String formatStr(String str) {
        return str.toLowerCase().replace(" ", "_").replace("'", "_").replace("\u2019", "").replace(",", "");
    }

    /**Rotates a {@code Vec3} offset using the X and Y rotation directions.*/
    public static Vec3 rotateOffsetVec(Vec3 offset, float xRot, float yRot) {
        // The degrees are negated and converted to radians. Example: xRot 90 gives -π/2.
        return offset.m_82496_(-xRot * ((float)Math.PI / 180f)).m_82524_(-yRot * ((float)Math.PI / 180f));
    }

    public static void shrinkStack(Player player, InteractionHand hand) {
        // The held stack is left untouched when m_7500_() is true. Otherwise one item is removed.
        if (!player.m_7500_())
            player.m_21120_(hand).m_41774_(1);
    }

    public static void spawnItemEntity(Item item, Level level, double posX, double posY, double posZ) {
        ItemEntity itemEntity = new ItemEntity(level, posX, posY, posZ, new ItemStack(item));
        level.m_7967_(itemEntity);
    }
    public static void spawnItemEntity(Item item, Level level, BlockPos pos) {
        // The integer coordinates are passed unchanged, so the item appears at the block's minimum
        // corner, not its centre.
        spawnItemEntity(item, level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }
    public static void spawnItemEntity(Item item, Level level, int repetitions, double posX, double posY, double posZ) {
        // Each pass spawns a separate entity holding one item. A zero or negative count spawns
        // nothing.
        for(int i = 0; i < repetitions; i++) {
            spawnItemEntity(item, level, posX, posY, posZ);
        }
    }

    public static void spawnExperienceOrb(Level level, BlockPos pos, int value) {
        ExperienceOrb expOrb = new ExperienceOrb(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), value);
        level.m_7967_(expOrb);
    }

    public static void spawnItemsFromTag(TagKey<Item> tag, Level level, BlockPos pos) {
        List<Item> itemtag = ForgeRegistries.ITEMS.tags().getTag(tag).stream().toList();
        // One tag entry is picked by an index below the tag's size, and a single item of it is
        // spawned.
        ItemStack stack = new ItemStack(itemtag.get(RandomSource.m_216327_().m_188503_(itemtag.size())));

        spawnItemEntity(stack.m_41720_(), level, pos);
    }

    public static boolean isBlockUnderWater(Level level, BlockPos pos) {
        BlockPos east = new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_());
        BlockPos west = new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_());
        BlockPos south = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
        BlockPos north = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
        BlockPos above = new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
        // All five positions must match: +x, -x, +z, -z, and the block above.
        // Any mismatch gives false.
        return level.m_8055_(east).m_60713_(Blocks.f_49990_) && level.m_8055_(west).m_60713_(Blocks.f_49990_)
                && level.m_8055_(south).m_60713_(Blocks.f_49990_) && level.m_8055_(north).m_60713_(Blocks.f_49990_)
                && level.m_8055_(above).m_60713_(Blocks.f_49990_);
    }

    /**Version of {@code LivingEntity#hasEffect()} that works on the client and also removes effects when their
     * duration reaches {@code 0}.*/
	public static boolean hasEffectClient(MobEffect effect, LivingEntity entity) {
		MobEffectInstance effectInstance = entity.m_21124_(effect);
		if (effectInstance != null) {
			// An effect that has run out is removed but still reported as present on this call.
			if(effectInstance.m_19557_() <= 0) {
				entity.m_21195_(effect);
			}
			return true;
        }
		return false;
	}

    /**Loads a post-process shader if there isn't one loaded.*/
    public static void loadShader(ResourceLocation resourceLocation) {
        // An active shader is never replaced here. Call resetShader first to switch shaders.
        if (Minecraft.m_91087_().f_91063_.m_109149_() == null)
            Minecraft.m_91087_().f_91063_.m_109128_(resourceLocation);
    }
    /**Clears/removes the post-process shader.*/
    public static void resetShader() {
        if (Minecraft.m_91087_().f_91063_.m_109149_() != null)
            Minecraft.m_91087_().f_91063_.m_109086_();
    }

    /**Draws the text word-wrapped into lines of about {@code charLimit} characters.*/
    public static void drawSentence(Component text, int charLimit, boolean hasShadow, Color color, int x, int y, GuiGraphics guiGraphics) {
        final int lineHeight = 11;
        String[] words = text.getString().split(" ");

        StringBuilder line = new StringBuilder();
        for (String word : words) {
            // The line's length includes its trailing spaces. With a limit of 10, "ab cde " (7)
            // plus "fghij" (5) makes 12, so "fghij" starts a new line 11 pixels lower.
            if (line.length() + word.length() > charLimit) {
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, line.toString(), x, y, color.getRGB(), hasShadow);
                line = new StringBuilder(word + " ");
                y += lineHeight;
            } else {
                line.append(word).append(" ");
            }
        }
        if (line.length() > 0) {
            guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, line.toString(), x, y, color.getRGB(), hasShadow);
        }
    }

}
