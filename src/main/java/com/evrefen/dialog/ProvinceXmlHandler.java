/*
 * SAX handler that collects provinces and their cities into a list of ProvinceModel. A province
 * element starts a new model with an empty city list, and each city element is appended to it when
 * the city closes. The province is added when its own element closes, so cities must be nested
 * inside their province.
 */
package com.evrefen.dialog;

import java.util.ArrayList;
import java.util.List;

import com.evrefen.dialog.model.CityModel;
import com.evrefen.dialog.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class ProvinceXmlHandler extends DefaultHandler {
    private List<ProvinceModel> provinces = new ArrayList<ProvinceModel>();
    ProvinceModel currentProvince=new ProvinceModel();
    CityModel currentCity = new CityModel();
    public List<ProvinceModel> getProvinces() {
        return provinces;
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void startElement(String uri, String localName, String name,
                             Attributes attributes){
        // Matches on the qualified name and takes the name from the first attribute, whatever that
        // attribute is called.
        if (name.equals("province")) {
            currentProvince = new ProvinceModel();
            currentProvince.setName(attributes.getValue(0));
            currentProvince.setCityList(new ArrayList<CityModel>());
        } else if (name.equals("city")) {
            currentCity=new CityModel();
            currentCity.setName(attributes.getValue(0));
        }
    }

    @Override
    public void endElement(String uri, String localName, String name){
        if(name.equals("city")){
            currentProvince.getCityList().add(currentCity);
        }else if(name.equals("province")){
            provinces.add(currentProvince);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length){
    }
}
