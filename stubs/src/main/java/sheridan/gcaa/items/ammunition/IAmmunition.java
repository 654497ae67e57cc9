// Stand-in for GCAA's IAmmunition.
package sheridan.gcaa.items.ammunition;

public interface IAmmunition {
}
