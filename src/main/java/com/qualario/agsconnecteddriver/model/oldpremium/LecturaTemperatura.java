package com.qualario.agsconnecteddriver.model.oldpremium;

import java.util.Date;

/**
 * Esta clase contiene todos los valores de las lecturas de las sondas.
 */
public class LecturaTemperatura
{
    private String alias;
    /**
     * This Date is the key under which DescargaTemperaturas stores the reading. Mutating it after
     * insertion means lookups by that date no longer find the reading.
     */
    private Date fecha;
    private double valor;
    /**
     * Double.MAX_VALUE stays here when the three-argument constructor is used, and
     * DescargaTemperaturas averages and max/min pick it up unchanged.
     */
    private double temperaturaMedia = Double.MAX_VALUE;
    private int numSerie;
    private boolean legal = false;


    /**
     * Leaves numSerie at 0 and the average at Double.MAX_VALUE, and always sets legal to true.
     */
    public LecturaTemperatura(String alias, Date date, double valor)
    {
        this.alias = alias;
        this.fecha = date;
        this.valor = valor;
        this.legal = true;
    }

    /**
     * Constructor de un objeto de lectura de temperatura.
     * @param alias el alias de la sonda que realizó esa lectura.
     * @param numSerie el numero de serie de la sonda
     * @param fecha la fecha en la que se realizó la lectura.
     * @param valor el valor de la lectura de la temperatura realizada por la sonda.
     * @param temperaturaMedia la temperatura promedio que la sonda tenía asignada durante la última descarga.
     * @param legal si la descarga estaba en regulación cuando se tomó esta temperatura.
     */
    public LecturaTemperatura(String alias, int numSerie, Date fecha, double valor, double temperaturaMedia, boolean legal)
    {
        // Delegates first, then overwrites legal (set true above) and the average with the given
        // values.
        this(alias, fecha, valor);
        this.numSerie = numSerie;
        this.temperaturaMedia = temperaturaMedia;
        this.legal = legal;
    }

    public String getAlias()
    {
        return alias;
    }

    public Date getFecha()
    {
        return fecha;
    }

    public double getTemperatura()
    {
        return valor;
    }

    public double getTemperaturaMedia()
    {
        return temperaturaMedia;
    }

    /**
     * getHumedad, getTemperatura and getValor all return the same valor. Which meaning applies
     * depends on the probe type.
     */
    public double getHumedad()
    {
        return valor;
    }

    public double getValor()
    {
        return valor;
    }

    public boolean isLegal()
    {
        return legal;
    }

    public int getNumSerie()
    {
        return numSerie;
    }

    @Override
    public String toString()
    {
        return "LecturaTemperatura{" +
            "alias='" + alias + '\'' +
            ", fecha=" + fecha +
            ", valor=" + valor +
            ", temperaturaMedia=" + temperaturaMedia +
            ", legal=" + legal +
            '}';
    }
}
