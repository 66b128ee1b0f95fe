package com.baidu.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.SDKInitializer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu location SDK's BDLocation: an Android fix (coordinates as given) with,
 * when asked for, the address parts Android's Geocoder found there. Building, floor, city code and
 * location id have no Android source and stay null.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String time;
    private final int locType;
    private final float radius;
    private final float speed;
    private final float direction;
    private final int satelliteNumber;
    private String addrStr;
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;
    private String locationDescribe;
    private List<Poi> poiList;

    BDLocation(Location location) {
        // Android's coordinates are kept as they come (WGS84), while the Baidu SDK converts each
        // fix to the coordinate type set on the option, such as bd09ll.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(location.getTime()));
        // Any provider other than GPS is reported as a network fix, and a BDLocation is only made
        // from a real fix; the Baidu SDK also reports other types, among them failure codes.
        locType = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
        radius = location.getAccuracy();
        speed = location.getSpeed() * 3.6f;
        direction = location.getBearing();
        satelliteNumber = location.getExtras() != null ? location.getExtras().getInt("satellites") : 0;
    }

    void setAddress(List<Address> addresses, boolean describe, boolean pois) {
        Address first = addresses.get(0);
        addrStr = SDKInitializer.addressLine(first);
        country = first.getCountryName();
        countryCode = first.getCountryCode();
        province = first.getAdminArea();
        city = first.getLocality() != null ? first.getLocality() : first.getSubAdminArea();
        district = first.getSubLocality();
        street = first.getThoroughfare();
        streetNumber = first.getSubThoroughfare();
        if (describe && first.getFeatureName() != null) {
            locationDescribe = "在" + first.getFeatureName() + "附近";
        }
        if (pois) {
            poiList = new ArrayList<>();
            for (Address address : addresses) {
                if (address.getFeatureName() != null) {
                    poiList.add(new Poi(address.getFeatureName()));
                }
            }
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The fix time as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    /** 61 for a GPS fix, 161 for a network fix. */
    public int getLocType() {
        return locType;
    }

    public String getLocationID() {
        return null;
    }

    public float getRadius() {
        return radius;
    }

    /** Speed in km/h. */
    public float getSpeed() {
        return speed;
    }

    public float getDirection() {
        return direction;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public String getBuildingID() {
        return null;
    }

    public String getBuildingName() {
        return null;
    }

    public String getFloor() {
        return null;
    }
}
