/*
 * Gson-mapped vehicle record. @SerializedName sets the capitalised JSON keys. @Expose marks the
 * fields Gson includes when it is built to exclude fields without that annotation.
 */
package com.qualario.agsconnecteddriver.model.oldpremium;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle
{

	/*********** Definicion de los Attributes ***********/

	@Expose
	@SerializedName("Id")
	private	int id;

	@Expose
	@SerializedName("Registration")
	private String registration;

	@Expose
	@SerializedName("Mti")
	private int mti; // Id de la MTI

	@Expose
	@SerializedName("Thermograph")
	private int thermograph; // Id del termografo

	@Expose
    @SerializedName("Mac")
    private String mac;

    /**************** Getters y Setters ****************/

	public int getId() {
		return id;
	}

	public void setId( int id ) {
		this.id = id;
	}

	public String getRegistration() {
		return registration;
	}

	public void setRegistration(String registration) {
		this.registration = registration;
	}

	public int getMti() {
		return mti;
	}

	public void setMti(int mti) {
		this.mti = mti;
	}

	public int getThermograph() {
		return thermograph;
	}

	public void setThermograph(int thermograph) {
		this.thermograph = thermograph;
	}

    public String getMac()
    {
        return mac;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

	/**
	 * True only for a positive MTI id; the int default 0, which the field keeps when the key is
	 * absent from the JSON, gives false.
	 */
	public boolean isTermotelS()
    {
		return mti > 0;
	}

	@Override
	public String toString() {
		return "Vehicle{" +
				"id=" + id +
				", registration='" + registration + '\'' +
				", mti=" + mti +
				", thermograph=" + thermograph +
                ", mac='" + mac + '\'' +
				'}';
	}
}
