/*
 * Defines and poses a humanoid model for the Cultist entity. A static builder lays out a head with
 * a nose under it, a body, two arms and two legs, and the constructor then fetches six of those
 * parts by the same names from the root it is given. On each pose update, m_6973_ first runs
 * m_233569_ across the part tree, then turns the head from the look angles in degrees, then plays
 * DANCE from the entity's danceState. Only when the entity is not dancing does it overwrite both
 * arms with a walk swing plus one of two AnimationUtils arm poses. The part names are a shared
 * key: the builder, the constructor and every DANCE channel must spell them the same way.
 */
package net.weltania.resurrected.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.weltania.resurrected.common.entity.Cultist;
import net.weltania.resurrected.util.Helper;

public class CultistModel extends HierarchicalModel<Cultist> implements ArmedModel {
	/**
	 * Pairs the resource made by Helper.createResource from "cultist" with the layer name "main".
	 * The root given to the constructor must come from createBodyLayer's definition, so that the
	 * six child names the constructor asks for exist.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Helper.createResource("cultist"), "main");

	/**
	 * Kept so m_142109_ can return it. Rendering and the per-frame m_233569_ pass both start from
	 * this part, so the six cached parts and the uncached nose are all reached through it.
	 */
	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart leftArm;
	private final ModelPart rightArm;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;

	/**
	 * Caches six named children of root, and each string must equal a name given in
	 * createBodyLayer. The nose is not cached because it hangs under head; only the DANCE
	 * definition refers to it, by name.
	 */
	public CultistModel(ModelPart root) {
		this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.leftArm = root.m_171324_("leftArm");
        this.rightArm = root.m_171324_("rightArm");
        this.leftLeg = root.m_171324_("leftLeg");
        this.rightLeg = root.m_171324_("rightLeg");
	}

	/**
	 * Each part gets a CubeListBuilder chain of boxes plus a PartPose offset from its parent.
	 * Head, body, arms and legs are added to the mesh root, while nose is added to head. Several
	 * parts stack two boxes from the same origin, where the second is built with a CubeDeformation
	 * of 0.5 instead of 0, such as the head's 8x10x8 and 8x9x8 boxes.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 34).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 9.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Added to head rather than to the mesh root, so it follows every head rotation and
		// offset, including the dance's head channels. Its pose is offset to y = -2 from the
		// head's origin.
		head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// The body stacks five boxes, all spanning x from -4 to 4. Two start at the same origin: a
		// 12-high box with CubeDeformation 0 and an 18-high box with 0.5. Two more start further
		// along z (at 4 and at 8), and a 4-high box starts at y = 19.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(32, 34).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, new CubeDeformation(0.5F))
		.m_171514_(44, 10).m_171488_(-4.0F, 1.0F, 4.0F, 8.0F, 8.0F, 3.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 24).m_171488_(-4.0F, 2.0F, 8.0F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.5F))
		.m_171514_(28, 0).m_171488_(-4.0F, 19.0F, -3.0F, 8.0F, 4.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirrors rightArm, with the same texture offset (0, 51) and a 4x12x4 box. Here the box x
		// runs -1..3 at pose x = 5, covering 4..8 from the centre, while rightArm's -3..1 at pose
		// x = -5 covers -8..-4. Only this arm adds the m_171480_ call before its box and
		// m_171555_(false) after it.
		partdefinition.m_171599_("leftArm", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("rightArm", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// The legs follow the same pattern. A -2..2 box at pose x = 2 covers 0..4, and rightLeg's
		// at x = -2 covers -4..0, both posed at y = 12. Only leftLeg adds the m_171480_ and
		// m_171555_(false) calls.
		partdefinition.m_171599_("leftLeg", CubeListBuilder.m_171558_().m_171514_(16, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("rightLeg", CubeListBuilder.m_171558_().m_171514_(16, 51).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Receives the entity's limb swing, age and look angles. The order of the steps matters,
	 * because each later step writes over fields an earlier one may have set.
	 */
	@Override
	public void m_6973_(Cultist entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Applies m_233569_ to every part reachable from the root, the nose included. It runs
		// before anything else, so the head angles and animation below are written after whatever
		// it sets.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Converts degrees to radians, so a netHeadYaw of 30 becomes 30 * 0.017453 ≈ 0.5236. These
		// two writes come before the dance call, so the animation is applied after them rather
		// than being replaced by them.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

		// Drives Animation.DANCE from the entity's danceState, with ageInTicks as the clock. It
		// runs every frame, whether or not isDancing() holds.
		m_233381_(entity.danceState, Animation.DANCE, ageInTicks);

		// While dancing, the arms keep whatever the reset and DANCE left on them. Otherwise each
		// arm field written here replaces those values, including the two fields zeroed on each
		// arm.
		if (!entity.isDancing()) {
			// The right arm's argument is the left arm's plus pi, so the arms run half a cycle
			// apart. Because 2.0F * 0.5F is 1, limbSwingAmount alone scales the swing, and at a
			// limbSwingAmount of 0 both arms' fields become 0.
			this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.rightArm.f_104204_ = 0.0F;
			this.rightArm.f_104205_ = 0.0F;
			this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			this.leftArm.f_104204_ = 0.0F;
			this.leftArm.f_104205_ = 0.0F;

			// Chooses between two AnimationUtils calls that take both arms after the swing above.
			// The first also receives the entity and this.f_102608_, and runs only when the
			// main-hand item matches ItemTags.f_271540_ and m_5912_ is true. Every other case
			// falls back to the call that takes just the arms and ageInTicks.
			if (entity.m_21205_().m_204117_(ItemTags.f_271540_) && entity.m_5912_()) {
				AnimationUtils.m_102091_(this.rightArm, this.leftArm, entity, this.f_102608_, ageInTicks);
			} else {
				AnimationUtils.m_102082_(this.rightArm, this.leftArm, ageInTicks);
			}
		}
	}

	/**
	 * Hands every argument unchanged to the root part, so rendering covers the whole tree built by
	 * createBodyLayer, including the nose under head.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer,
			int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		this.m_142109_().m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	
	/**
	 * Returns the root stored by the constructor, which m_6973_ and the render method both rely on
	 * to reach every part.
	 */
	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	/**
	 * Any value other than HumanoidArm.LEFT, null included, selects rightArm.
	 */
	private ModelPart getArm(HumanoidArm arm) {
		return arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm;
	}

	/**
	 * Passes poseStack to the arm chosen by getArm. What it receives therefore depends on what
	 * m_6973_ last left on that arm: the dance values while dancing, or the walk swing and
	 * AnimationUtils pose otherwise.
	 */
	@Override
	public void m_6002_(HumanoidArm side, PoseStack poseStack) {
		this.getArm(side).m_104299_(poseStack);
	}

	/**
	 * Holds the dance keyframes as one static definition, built once when the class is first used
	 * and shared by every model instance.
	 */
	static class Animation {
		/**
		 * The definition is 1.5 long, and each channel's string must match a part name from
		 * createBodyLayer. The right arm's two channels run from 0 to 0.5; the left arm repeats
		 * them from 0.75 to 1.25, with its first channel's third component negated, so the arms
		 * take turns. Each arm's first channel holds its third component between 82.5 and 97.5
		 * around 90 (or -90), while its second lifts the middle component from 0 to 1 and back.
		 * Body, head and nose keys run from 0.25 to 1.5. The head's third component goes from
		 * -12.5 to 12.5 by 0.75, peaks at 14.26, then returns to -12.5, while the nose swings the
		 * opposite way.
		 */
		public static final AnimationDefinition DANCE = AnimationDefinition.Builder.m_232275_(1.5F).m_232274_()
		.m_232279_("rightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 94.22F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1250F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 97.5F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1875F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 94.69F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2500F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 85.31F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3750F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 82.5F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 85.78F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("rightArm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.00F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0625F, KeyframeAnimations.m_253126_(0.0F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1250F, KeyframeAnimations.m_253126_(0.0F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1875F, KeyframeAnimations.m_253126_(0.0F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2500F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3125F, KeyframeAnimations.m_253126_(0.0F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3750F, KeyframeAnimations.m_253126_(0.0F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4375F, KeyframeAnimations.m_253126_(0.0F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.50F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("leftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -90.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -94.22F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8750F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -97.5F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -94.69F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -90.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -85.31F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1250F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -82.5F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1875F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -85.78F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.2500F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -90.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("leftArm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8125F, KeyframeAnimations.m_253126_(0.0F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8750F, KeyframeAnimations.m_253126_(0.0F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9375F, KeyframeAnimations.m_253126_(0.0F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0000F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0625F, KeyframeAnimations.m_253126_(0.0F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1250F, KeyframeAnimations.m_253126_(0.0F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1875F, KeyframeAnimations.m_253126_(0.0F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.2500F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3125F, KeyframeAnimations.m_253126_(0.0F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3750F, KeyframeAnimations.m_253126_(0.0F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4375F, KeyframeAnimations.m_253126_(0.0F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.50F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5625F, KeyframeAnimations.m_253126_(0.0F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6250F, KeyframeAnimations.m_253126_(0.0F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6875F, KeyframeAnimations.m_253126_(0.0F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),

			new Keyframe(0.8125F, KeyframeAnimations.m_253126_(0.0F, -0.09F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8750F, KeyframeAnimations.m_253126_(0.0F, -0.12F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9375F, KeyframeAnimations.m_253126_(0.0F, -0.09F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0625F, KeyframeAnimations.m_253126_(0.0F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1250F, KeyframeAnimations.m_253126_(0.0F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1875F, KeyframeAnimations.m_253126_(0.0F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.2500F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3125F, KeyframeAnimations.m_253126_(0.0F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3750F, KeyframeAnimations.m_253126_(0.0F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4375F, KeyframeAnimations.m_253126_(0.0F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.50F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3125F, KeyframeAnimations.m_253186_(-1.14F, 1.69F, -10.76F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3750F, KeyframeAnimations.m_253186_(-2.84F, 4.20F, -8.28F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4375F, KeyframeAnimations.m_253186_(-4.37F, 6.48F, -5.34F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.50F, KeyframeAnimations.m_253186_(-5.04F, 7.47F, -2.22F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5625F, KeyframeAnimations.m_253186_(-4.37F, 6.48F, 1.49F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6250F, KeyframeAnimations.m_253186_(-2.84F, 4.20F, 5.78F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6875F, KeyframeAnimations.m_253186_(-1.14F, 1.69F, 9.75F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 12.5F), AnimationChannel.Interpolations.f_232229_),

			new Keyframe(0.8125F, KeyframeAnimations.m_253186_(0.47F, -0.35F, 13.85F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8750F, KeyframeAnimations.m_253186_(0.63F, 0.0F, 14.26F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9375F, KeyframeAnimations.m_253186_(0.47F, 0.35F, 13.79F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 12.5F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0625F, KeyframeAnimations.m_253186_(-1.14F, -1.69F, 10.05F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1250F, KeyframeAnimations.m_253186_(-2.84F, -4.20F, 6.52F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1875F, KeyframeAnimations.m_253186_(-4.37F, -6.48F, 2.63F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.2500F, KeyframeAnimations.m_253186_(-5.04F, -7.47F, -0.91F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3125F, KeyframeAnimations.m_253186_(-4.37F, -6.48F, -4.20F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3750F, KeyframeAnimations.m_253186_(-2.84F, -4.20F, -7.54F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4375F, KeyframeAnimations.m_253186_(-1.14F, -1.69F, -10.46F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.50F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.25F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3125F, KeyframeAnimations.m_253126_(-0.82F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3750F, KeyframeAnimations.m_253126_(-0.56F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4375F, KeyframeAnimations.m_253126_(-0.27F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.50F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5625F, KeyframeAnimations.m_253126_(0.27F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6250F, KeyframeAnimations.m_253126_(0.56F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6875F, KeyframeAnimations.m_253126_(0.82F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253126_(1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),

			new Keyframe(0.8125F, KeyframeAnimations.m_253126_(1.09F, -0.09F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8750F, KeyframeAnimations.m_253126_(1.13F, -0.12F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9375F, KeyframeAnimations.m_253126_(1.09F, -0.09F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253126_(1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0625F, KeyframeAnimations.m_253126_(0.82F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1250F, KeyframeAnimations.m_253126_(0.56F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1875F, KeyframeAnimations.m_253126_(0.27F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.2500F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3125F, KeyframeAnimations.m_253126_(-0.27F, 0.87F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3750F, KeyframeAnimations.m_253126_(-0.56F, 0.56F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4375F, KeyframeAnimations.m_253126_(-0.82F, 0.23F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.50F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("nose", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 8.32F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3750F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.94F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 3.09F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.50F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -3.09F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6250F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -5.94F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6875F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -8.32F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232229_),

			new Keyframe(0.8125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -11.87F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8750F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -11.87F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -8.32F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1250F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -5.94F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1875F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -3.09F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.2500F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3125F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 3.09F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3750F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.94F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 8.32F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.50F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();
	}
}
