// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

public class AABB {
    private final double[] min, max;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        min = new double[] {minX, minY, minZ};
        max = new double[] {maxX, maxY, maxZ};
    }

    /** The squared distance to the box's nearest point; 0 inside. */
    public double distanceToSqr(Vec3 point) {
        double[] p = {point.x(), point.y(), point.z()};
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            double d = Math.max(0, Math.max(min[i] - p[i], p[i] - max[i]));
            sum += d * d;
        }
        return sum;
    }
}
