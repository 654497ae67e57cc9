// Stand-in for GCAA's MuzzleFlash.
package sheridan.gcaa.client.render.fx.muzzleFlash;

public record MuzzleFlash(String name) {
}
