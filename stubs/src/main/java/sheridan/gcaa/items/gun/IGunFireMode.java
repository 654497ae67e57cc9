// Stand-in for GCAA's IGunFireMode.
package sheridan.gcaa.items.gun;

public interface IGunFireMode {
    String getName();
}
