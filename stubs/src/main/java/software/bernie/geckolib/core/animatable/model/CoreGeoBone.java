// Stand-in of GeckoLib's CoreGeoBone for this project: a named model bone whose rotation can be set.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    void setRotX(float rotation);

    void setRotY(float rotation);
}
