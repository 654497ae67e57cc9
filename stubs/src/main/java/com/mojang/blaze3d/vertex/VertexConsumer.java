// Stand-in for Mojang's VertexConsumer: here it only says which render type it draws with.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
