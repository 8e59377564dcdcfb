/*
 * Immutable pair of a species name and an image address, both fixed at construction; the getters
 * return them exactly as given, null included.
 */
package com.prilania.new_data_fishing_1756.entitys;

/**
 * A fish species of the catalogue (FishCatalog): its name and an image address Glide can load.
 */
public class FingerlingEntity {

    private final String name;
    private final String fishImg;

    public FingerlingEntity(String name, String fishImg) {
        this.name = name;
        this.fishImg = fishImg;
    }

    public String getName() {
        return name;
    }

    public String getFishImg() {
        return fishImg;
    }
}
