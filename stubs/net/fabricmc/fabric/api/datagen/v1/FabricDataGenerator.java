// Stand-in: Fabric API's data generator.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
    public int packsMade;

    /**
     * Returns nothing, unlike Fabric API, which returns the new pack.
     */
    public void createPack() {
        packsMade++;
    }
}
