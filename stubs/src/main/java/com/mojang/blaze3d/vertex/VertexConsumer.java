// Stand-in of Mojang's VertexConsumer for this project: a vertex sink that nothing writes into here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
