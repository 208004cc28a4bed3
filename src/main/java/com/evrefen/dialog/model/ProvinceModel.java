/*
 * Holds a province name and its list of cities. The list is kept by reference, so
 * ProvinceXmlHandler can add cities through getCityList after setCityList. The list stays null
 * when the empty constructor is used without setCityList.
 */
package com.evrefen.dialog.model;

import java.util.List;

public class ProvinceModel {
    private String name;
    private List<CityModel> cityList;

    public ProvinceModel(){

    }
    public ProvinceModel(String name, List<CityModel> cityList) {
        super();
        this.name = name;
        this.cityList = cityList;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }
    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String toString() {
        return "ProvinceModel [name=" + name + ", cityList=" + cityList
                + "]";
    }
}
