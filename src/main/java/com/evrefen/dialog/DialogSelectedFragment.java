/*
 * Bottom-anchored dialog fragment with two wheels for choosing a province and then one of its
 * cities, read from province_data.xml in the assets through ProvinceXmlHandler. Turning the
 * province wheel rebuilds the city wheel and resets it to its first entry, and either wheel keeps
 * address as "province city". The confirm listener must be set before the view is created, since
 * onViewCreated attaches it, and it reads the choice through getAddress.
 */
package com.evrefen.dialog;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralefen.wheel.widget.OnWheelChangedListener;
import com.bralefen.wheel.widget.WheelView;
import com.evrefen.R;
import com.evrefen.dialog.model.CityModel;
import com.evrefen.dialog.model.ProvinceModel;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class DialogSelectedFragment extends DialogFragment implements OnWheelChangedListener {

    private String title;
    private View.OnClickListener onClickListener;

    private WheelView provinceWheel;
    private WheelView cityWheel;

    protected String[] provinces;
    /**
     * Maps each province name to its city names; filled by loadProvinceData.
     */
    protected Map<String, String[]> cityMap =new HashMap<String, String[]>();
    protected String defaultText = "";
    protected String selectedProvince;
    /**
     * Holds the first city name right after loading, then "province city" once the wheels are set
     * up; setAddress can overwrite it.
     */
    protected String address;

    public static DialogSelectedFragment newInstance(String title) {
        DialogSelectedFragment frag = new DialogSelectedFragment();
        Bundle args = new Bundle();
        args.putString("dialogTitle", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL, theme = R.style.UserMiniDialog;
        setStyle(style, theme);
        // Needs the arguments set by newInstance; constructing the fragment directly leaves them
        // null.
        title = getArguments().getString("dialogTitle");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_selected_view, container, false);
        // A minimum far wider than any screen makes the layout stretch to the full width the
        // dialog window allows.
        view.setMinimumWidth(10000);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        provinceWheel = (WheelView)view.findViewById(R.id.id_province);
        cityWheel = (WheelView)view.findViewById(R.id.id_city);

        TextView cancelView = (TextView)view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new FragmentDismissListener(this));

        TextView confirmView = (TextView)view.findViewById(R.id.tv_confirm);
        if (onClickListener != null) {
            confirmView.setOnClickListener(onClickListener);
        }

        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        initWheels();

        // Set the dialog at the bottom of the screen
        WindowManager.LayoutParams wAttribute = getDialog().getWindow().getAttributes();
        wAttribute.x = 0;
        wAttribute.y = -1000;
        wAttribute.gravity = Gravity.BOTTOM;
        getDialog().onWindowAttributesChanged(wAttribute);
        getDialog().setCanceledOnTouchOutside(true);
    }

    private void initWheels() {
        // Data must load first because the province adapter and the city lookups read provinces
        // and cityMap.
        loadProvinceData();
        com.bralefen.wheel.widget.adapters.ArrayWheelAdapter<String> provinceAdapter = new com.bralefen.wheel.widget.adapters.ArrayWheelAdapter<String>(getActivity(), provinces);
        provinceAdapter.setItemResource(R.layout.wheel_text_address_center_layout);
        provinceAdapter.setItemTextResource(R.id.text_center);
        provinceWheel.setViewAdapter(provinceAdapter);
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        // Starts on the second province, then fills cities and address explicitly instead of
        // relying on a wheel change event.
        provinceWheel.setCurrentItem(1);
        this.updateCities();
        this.updateAddress();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Both wheels share this listener, so the wheel reference picks the update: a province
        // change cascades to cities and address, while a city change only updates address.
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateAddress();
        }
    }

    private void updateAddress() {
        int citypos = cityWheel.getCurrentItem();
        // Example: province A whose cities are x and y, with the city wheel on 1, gives "A y";
        // selectedProvince must be a key of cityMap.
        address = selectedProvince + " " + cityMap.get(selectedProvince)[citypos];
    }

    public String getAddress(){
        return address;
    }

    public void setAddress(String address){
        this.address=address;
    }

    private void updateCities() {
        int pos = provinceWheel.getCurrentItem();
        selectedProvince = provinces[pos];
        String[] citiesarr = cityMap.get(selectedProvince);
        if (citiesarr == null) {
            // A province with no entry in cityMap still gets one blank row, so the wheel has
            // something to show.
            citiesarr = new String[] { "" };
        }

        // Skipped while the activity is missing or finishing, which leaves the previous city wheel
        // and address as they were.
        if (getActivity() != null && !getActivity().isFinishing()) {
            com.bralefen.wheel.widget.adapters.ArrayWheelAdapter<String> cityAdapter =
                    new com.bralefen.wheel.widget.adapters.ArrayWheelAdapter<String>(getActivity(), citiesarr);
            cityAdapter.setItemResource(R.layout.wheel_text_address_center_layout);
            cityAdapter.setItemTextResource(R.id.text_center);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCurrentItem(0);
            updateAddress();
        }
    }

    public View.OnClickListener getConfirmListener() {
        return onClickListener;
    }

    public void setConfirmListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    protected void loadProvinceData(){
        AssetManager asset = getActivity().getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // create a SAXParserFactory
            SAXParserFactory spf = SAXParserFactory.newInstance();
            //get a SAXParser from the SAXPArserFactory
            SAXParser sp = spf.newSAXParser();
            //create the handler that collects provinces and cities
            ProvinceXmlHandler xmlHandler = new ProvinceXmlHandler();
            sp.parse(input, xmlHandler);
            input.close();
            // get the parsed data
            List<ProvinceModel> parsedData = xmlHandler.getProvinces();
            if(parsedData != null && ! parsedData.isEmpty()){
                // Presets the first province and its first city as defaults; updateAddress later
                // replaces address with the combined form.
                selectedProvince = parsedData.get(0).getName();
                List<CityModel> cities = parsedData.get(0).getCityList();
                if(cities != null && ! cities.isEmpty()){
                    address = cities.get(0).getName();
                }
            }

            //get the data into array
            provinces = new String[parsedData.size()];
            for(int i = 0; i < parsedData.size(); i++){
                provinces[i] = parsedData.get(i).getName();
                List<CityModel> cities = parsedData.get(i).getCityList();

                // The handler gives each province its own list, so cities is non-null for parsed
                // provinces, and an empty list gives an empty array.
                String[] citiesarr = new String[cities.size()];
                for(int j = 0; j < cities.size(); j++){
                    citiesarr[j] = cities.get(j).getName();
                }
                // Keyed by name, so a repeated province name keeps only the later city list.
                cityMap.put(parsedData.get(i).getName(), citiesarr);
            }
        }catch (Throwable e){
            // Any failure, such as a missing asset or bad XML, is printed and swallowed, leaving
            // whatever was filled before it.
            e.printStackTrace();
        }
    }
}
