// Stand-in for GCAA's BulletShellDisplayData: where shells are thrown, kept as given.
package sheridan.gcaa.client.render.fx.bulletShell;

import org.joml.Vector3f;

public record BulletShellDisplayData(float x, float y, float z, Vector3f velocity, String type) {
}
