// Stand-in of GeckoLib's EntityModelData for this project: sitting, child and head angles of an entity this frame.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
