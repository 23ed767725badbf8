/*
 * Holds one certification record as a mutable bean: a serial number, a certified flag, a reason
 * code, two dates, a centre identifier and an offset and slope pair. The constructor gives every
 * field a fixed default, and the getters and setters then read and write the fields directly with
 * no checks.
 */
package com.qualario.agsconnecteddriver.model.oldpremium;

import java.util.Date;

public class Certificacion
{
    private int numSerie;
    private boolean certificado;
    private byte motivoCertificacion;
    private Date fechaCertificacion;
    private Date fechaExpiracion;
    private String idCentroCertificador;
    private double offset;
    private double slope;

    /**
     * Both dates start at new Date(0), the epoch instant, and slope starts at 1 rather than the
     * Java default 0, so a fresh record has offset 0 and slope 1.
     */
    public Certificacion() {
        numSerie = 0;
        certificado = false;
        motivoCertificacion = 0;
        fechaCertificacion = new Date(0);
        fechaExpiracion = new Date(0);
        idCentroCertificador = "";
        offset = 0;
        slope = 1;
    }

    public int getNumSerie() {
        return numSerie;
    }

    public void setNumSerie(int numSerie) {
        this.numSerie = numSerie;
    }

    public boolean isCertificado() {
        return certificado;
    }

    public void setCertificado(boolean certificado) {
        this.certificado = certificado;
    }

    public byte getMotivoCertificacion() {
        return motivoCertificacion;
    }

    public void setMotivoCertificacion(byte motivoCertificacion) {
        this.motivoCertificacion = motivoCertificacion;
    }

    /**
     * Returns the stored Date object itself, so changing it changes this record.
     */
    public Date getFechaCertificacion() {
        return fechaCertificacion;
    }

    public void setFechaCertificacion(Date fechaCertificacion) {
        this.fechaCertificacion = fechaCertificacion;
    }

    public Date getFechaExpiracion() {
        return fechaExpiracion;
    }

    public void setFechaExpiracion(Date fechaExpiracion) {
        this.fechaExpiracion = fechaExpiracion;
    }

    public String getIdCentroCertificador() {
        return idCentroCertificador;
    }

    public void setIdCentroCertificador(String idCentroCertificador) {
        this.idCentroCertificador = idCentroCertificador;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public double getSlope() {
        return slope;
    }

    public void setSlope(double slope) {
        this.slope = slope;
    }
}
