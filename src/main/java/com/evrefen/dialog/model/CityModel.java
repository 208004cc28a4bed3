/*
 * Holds one city name, set by ProvinceXmlHandler through setName; toString gives a debug form such
 * as CityModel [name=x,].
 */
package com.evrefen.dialog.model;

public class CityModel {
    private String name;

    public CityModel(){
    }

    public CityModel(String name) {
        super();
        this.name = name;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CityModel [name=" + name + ",]";
    }


}
