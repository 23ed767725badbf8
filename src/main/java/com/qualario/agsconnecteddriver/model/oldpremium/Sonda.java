package com.qualario.agsconnecteddriver.model.oldpremium;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Esta clase representa una sonda de temperatura con todas sus propiedades.
 */
public class Sonda
{
    /**
     * Modelo de la sonda.
     */
    public enum Modelo
    {
        /**
         * getModeloStr prints "?" for Desconocido.
         */
        Desconocido,
        ST02,
        ST03,
        SH01,
        SH02,
    }

    /**
     * tipo is a plain int and setTipo accepts any value. Values other than these two make
     * getNumSerieOficial return "".
     */
    public static final int TipoTemperatura = 0;
    public static final int TipoHumedad = 1;

    /**
     * Bit mask for haveAtributo: value 1 is the lowest bit of atributos.
     */
    public static final int AtributoProducto = 1;

    /**
     * Pads to at least five digits, e.g. 42 becomes "00042". DecimalFormat is not synchronized,
     * and this one instance is shared by every Sonda.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("00000");

    private Modelo modelo = Modelo.Desconocido;
    private String alias = "";
    private int numSerie;
    private String descripcion = "";
    private String firmware = "";
    private int tipo = 0;
    /**
     * Both adjustment fields default to 0 here. This differs from Certificacion, whose slope
     * defaults to 1.
     */
    private double temOffset;
    private double temSlope;
    /**
     * 150 marks "no value". It fails the < 100 checks, invalidaTemperatura writes it back, and
     * isTemperaturaValida compares against it.
     */
    private double temperatura = 150;
    private double humOffset;
    private double humSlope;
    private double humedad = 150;
    private double voltaje;
    private double temperaturaMedia = 150;
    private int atributos = 0;
    private List<Certificacion> certificaciones = new ArrayList<Certificacion>();

    /**
     * Obtiene el modelo de la sonda.
     * @return el modelo de la sonda.
     */
    public Modelo getModelo()
    {
        return modelo;
    }

    /**
     * Establece el modelo de la sonda
     * @param modelo el modelo de la sonda
     */
    public void setModelo(Modelo modelo) {
        this.modelo = modelo;
    }

    /**
     * Obtiene el modelo de la sonda en forma de cadena.
     * @return el modelo de la sonda en formato de cadena.
     */
    public String getModeloStr()
    {
        switch (modelo)
        {
        case ST02:
            return "ST02";
        case ST03:
            return "ST03";
        case SH01:
            return "SH01";
        case SH02:
            return "SH02";
        default:
            return "?";
        }
    }

    /**
     * Obtiene si el último dato guardado de la temperatura es válido.
     * @return verdadero si la temperatura es menor que 100.
     */
    public boolean isTempValida()
    {
        // Any value of 100 or more counts as invalid, not only the 150 marker. isTemperaturaValida
        // uses != 150 instead, so 120 is invalid here but valid there.
        return temperatura < 100;
    }

    public boolean isTempMedValida()
    {
        return temperaturaMedia < 100;
    }

    public boolean isHumedadVadlida()
    {
        // A humidity of exactly 100 counts as invalid.
        return humedad < 100;
    }

    /**
     * Obtiene el alias de la sonda
     * @return el alias de la sonda
     */
    public String getAlias()
    {
        return alias;
    }

    /**
     * Establece el alias de la sonda
     * @param alias el alias de la sonda.
     */
    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    /**
     * Obtiene el número de serie de la sonda
     * @return el número de serie de le sonda
     */
    public int getNumSerie()
    {
        return numSerie;
    }

    public String getNumSerieOficial()
    {
        // A serial of 0 means "no serial" and gives an empty string.
        if (numSerie == 0)
        {
            return "";
        }
        switch (tipo)
        {
        case TipoTemperatura:
            if (modelo == Modelo.ST03)
            {
                // ST03 serials above 100000 have 100000 removed first, e.g. 100042 gives
                // "03-00042". 100000 itself is not greater, so it prints "03-100000".
                if (numSerie > 100000)
                {
                    return "03-" + decimalFormat.format(numSerie - 100000);
                }
                else
                {
                    return "03-" + decimalFormat.format(numSerie);
                }
            }
            else
            {
                // Other temperature models print the raw number without a prefix or padding.
                return "" + numSerie;
            }

        case TipoHumedad:
            // Humidity serials are shifted down, e.g. 8388650 gives "42". Serials below the offset
            // print as negative numbers.
            return "" + (numSerie - 8388608);
        }

        // Reached only for a tipo other than TipoTemperatura or TipoHumedad.
        return "";
    }

    /**
     * Establece el número de serie de la sonda.
     * @param numSerie el número de serie que tendrá la sonda.
     */
    public void setNumSerie(int numSerie) {
        this.numSerie = numSerie;
    }

    /**
     * Obtiene una cadena descriptiva de la sonda.
     * @return una cadena descriptiva de la sonda.
     */
    public String getDescripcion()
    {
        return descripcion;
    }

    /**
     * Establece la descripción de la sonda.
     * @param descripcion la descripción de la sonda.
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Obtiene la versión del firmware que tiene la sonda.
     * @return el firmware de la sonda.
     */
    public String getFirmware()
    {
        return firmware;
    }

    /**
     * Establece el firmware de la sonda.
     * @param firmware la versión del firmware de la sonda.
     */
    public void setFirmware(String firmware)
    {
        this.firmware = firmware;
    }

    /**
     * Obtiene el tipo de sonda
     * @return 0 si es de temperatura, 1 si es de humedad.
     * @see #TipoHumedad
     * @see #TipoTemperatura
     */
    public int getTipo()
    {
        return tipo;
    }

    /**
     * Establece el tipo de sonda.
     * @param tipo utilizar <code>TipoHumedad</code> para una sonda de humedad, <code>TipoTemperatura</code> para una
     * sonda de temperatura
     * @see Sonda#TipoHumedad
     * @see Sonda#TipoTemperatura
     */
    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    /**
     * Obtiene el offset de la curva de ajustes de la sonda en modo temperatura.
     * @return el offset, que puede ser positivo o negativo.
     */
    public double getTemOffset()
    {
        return temOffset;
    }

    /**
     * Establece el offset de la curva de ajustes de la sonda en modo temperatura.
     * @param temOffset el offset, que puede ser negativo o positivo.
     */
    public void setTemOffset(double temOffset)
    {
        this.temOffset = temOffset;
    }

    /**
     * Obtiene la pendiente de la curva de ajustes  en modo temperatura
     * @return la pendiente de la curva.
     */
    public double getTemSlope()
    {
        return temSlope;
    }

    /**
     * Establece la pendiente de la curva de ajustes en modo temperatura
     * @param temSlope la pendiente de la curva.
     */
    public void setTemSlope(double temSlope)
    {
        this.temSlope = temSlope;
    }

    /**
     * Obtiene el offset de la curva de ajustes de la sonda en modo humedad.
     * @return el offset, que puede ser positivo o negativo.
     */
    public double getHumOffset()
    {
        return humOffset;
    }

    /**
     * Establece el offset en la curva de ajustes de la sonda en modo humedad.
     * @param humOffset el offset en la curva de ajustes.
     */
    public void setHumOffset(double humOffset)
    {
        this.humOffset = humOffset;
    }

    /**
     * Obtiene la pendiente de la curva de ajustes de la sonda en modo humedad.
     * @return la pendiente de la curva.
     */
    public double getHumSlope()
    {
        return humSlope;
    }

    /**
     * Establece la pendiente de la curva de ajustes de la sonda en modo humedad.
     * @param humSlope la pendiente de la curva.
     */
    public void setHumSlope(double humSlope)
    {
        this.humSlope = humSlope;
    }

    /**
     * Obtiene el último valor registrado de temperatura.
     * @return el último valor registrado de temperatura.
     */
    public double getTemperatura()
    {
        return temperatura;
    }

    /**
     * Establece el valor de la temperatura.
     * @param temperatura el valor de la temperatura.
     */
    public void setTemperatura(double temperatura)
    {
        this.temperatura = temperatura;
    }

    /**
     * Marca el valor de la temperatura como no válido.
     */
    public void invalidaTemperatura()
    {
        this.temperatura = 150;
    }

    /**
     * Obtiene el valor de la humedad registrado por la sonda.
     * @return el valor de la humedad registrado por la sonda.
     */
    public double getHumedad()
    {
        return humedad;
    }

    /**
     * Establece el valor de la humedad registrado por la sonda.
     * @param humedad el valor de la humedad registrado por la sonda.
     */
    public void setHumedad(double humedad)
    {
        this.humedad = humedad;
    }

    /**
     * Obtiene el último valor del voltaje detectado por la sonda.
     * @return el último valor del voltaje detectado por la sonda.
     */
    public double getVoltaje()
    {
        return voltaje;
    }

    /**
     * Establece el último valor del voltaje detectado por la sonda.
     * @param voltaje el último valor del voltaje detectado por la sonda.
     */
    public void setVoltaje(double voltaje)
    {
        this.voltaje = voltaje;
    }

    /**
     * Obtiene la temeratura media de la descarga.
     * @return la temperatura media de la descarga.
     */
    public double getTemperaturaMedia() {
        return temperaturaMedia;
    }

    /**
     * Establece la temperatura media de la descarga.
     * @param temperaturaMedia la temperatura media de la descarga.
     */
    public void setTemperaturaMedia(double temperaturaMedia) {
        this.temperaturaMedia = temperaturaMedia;
    }

    /**
     * Obtiene los atributos de la sonda.
     * @return los atributos de la sonda.
     */
    public int getAtributos()
    {
        return atributos;
    }

    public boolean haveAtributo(int atributo)
    {
        // True if any bit of the mask is set, so a multi-bit mask passes when only one bit
        // matches, e.g. atributos 3 with mask 1 gives true.
        return (atributo & atributos) != 0;
    }

    /**
     * Establece los atributos de la sonda.
     * @param atributos los atributos de la sonda.
     */
    public void setAtributos(int atributos)
    {
        this.atributos = atributos;
    }

    /**
     * Obtiene la lista de certificaciones que está se ha hecho hasta el momento sobre esta sonda.
     * @return las certificaciones que tiene esta sonda.
     */
    public List<Certificacion> getCertificaciones() {
        // Returns the live list. Its last element is the current certification for every getter
        // below, so the order of insertion matters.
        return certificaciones;
    }

    /**
     * Obtiene si la sonda está certificada según su última certificación.
     * @return verdadero si la última certificación está certificada.
     */
    public boolean isCertificada()
    {
        // "Latest" means last in the list, not latest by date.
        if (certificaciones.size() > 0)
        {
            return certificaciones.get(certificaciones.size() - 1).isCertificado();
        }
        else
        {
            return false;
        }
    }

    /**
     * Obtiene la última certificación realizada sobre esta sonda.
     * @return una certificación realizada sobre la sonda. Si no tiene ninguna certificación realizada
     * hasta el momento se devolverá nulo.
     */
    public Certificacion getCertificacion()
    {
        if (certificaciones.size() > 0)
        {
            return certificaciones.get(certificaciones.size() - 1);
        }
        else
        {
            return null;
        }
    }

    /**
     * Obtiene el motivo de la certificacion.
     * @return el código de motivo de certificación.
     */
    public byte getMotivoCertificacion() {
        if (certificaciones.size() > 0)
        {
            return certificaciones.get(certificaciones.size() - 1).getMotivoCertificacion();
        }
        // With no certification this returns 0, and getMovitoCertificacionStr then shows "Módulo
        // D", the same as a real motive 0.
        return 0;
    }

    /**
     * Obtiene el motivo de la certificación pero en forma de cadena.
     * @return el motivo de la certificación en forma de cadena.
     */
    public String getMovitoCertificacionStr()
    {
        switch (getMotivoCertificacion())
        {
        case 0:
            return "Módulo D";
        case 1:
            return "Módulo F";
        default:
            return "?";
        }
    }

    /**
     * Obtiene la fecha de certificación de la última certificación de la sonda.
     * @return la fecha de certificación.
     */
    public Date getFechaCertificacion() {
        if (certificaciones.size() > 0)
        {
            return certificaciones.get(certificaciones.size() - 1).getFechaCertificacion();
        }
        // The epoch date means "not set", matching the Certificacion defaults.
        return new Date(0);
    }

    /**
     * Obtiene la fecha caducidad de la última certificación de la sonda.
     * @return la fecha de caducidad de la última certificación de la sonda.
     * Una fecha con valor 0 significa que este valor no está establecido.
     */
    public Date getFechaExpiracion() {
        if (certificaciones.size() > 0)
        {
            return certificaciones.get(certificaciones.size() - 1).getFechaExpiracion();
        }
        return new Date(0);
    }

    /**
     * Obtiene el identificador del centro certificador de la última certificación de la sonda.
     * @return el identificador del centro certificador de la última certificación de la sonda.
     */
    public String getIdCentroCertificador() {
        if (certificaciones.size() > 0)
        {
            return certificaciones.get(certificaciones.size() - 1).getIdCentroCertificador();
        }
        return "";
    }

    public boolean isTemperaturaValida()
    {
        // Exact equality with 150, so setTemperatura(150) also reads as invalid. Any other value,
        // even over 100, counts as valid.
        return temperatura != 150;
    }

    @Override
    public String toString()
    {
        // Leaves out modelo, voltaje, temperaturaMedia, atributos and the certifications.
        return "Sonda{" +
            "alias='" + alias + '\'' +
            ", numSerie=" + numSerie +
            ", descripcion='" + descripcion + '\'' +
            ", firmware='" + firmware + '\'' +
            ", tipo=" + tipo +
            ", temOffset=" + temOffset +
            ", temSlope=" + temSlope +
            ", humOffset=" + humOffset +
            ", humSlope=" + humSlope +
            ", temperatura=" + temperatura +
            ", humedad=" + humedad +
            '}';
    }
}
