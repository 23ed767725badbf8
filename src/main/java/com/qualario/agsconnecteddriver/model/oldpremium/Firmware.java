package com.qualario.agsconnecteddriver.model.oldpremium;

import java.util.Date;

/**
 * Firmware version of a device and the date of that version.
 */
public class Firmware
{
    private String version;
    private Date fecha;

    public Firmware(String version, Date fecha)
    {
        this.version = version;
        this.fecha = fecha;
    }

    @Override
    public String toString() {
        return "Firmware{" +
                "version='" + version + '\'' +
                ", fecha=" + fecha +
                '}';
    }
}
