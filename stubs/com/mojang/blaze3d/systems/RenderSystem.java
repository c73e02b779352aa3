// Stand-in for Minecraft's RenderSystem: only the projection of the pass being rendered.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.ProjectionType;

public final class RenderSystem {
    private static ProjectionType projectionType = ProjectionType.PERSPECTIVE;

    public static ProjectionType getProjectionType() { return projectionType; }

    public static void setProjectionType(ProjectionType type) { projectionType = type; }
}
