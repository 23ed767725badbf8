/*
 * Holds the last known state of one Termotel unit: model, serial number, firmware, location,
 * certification data, door and cold-motor inputs, and a map of probes keyed by alias. Probe data
 * arrives in stages. addSondas or addEstadoActual put probes into the map. The description,
 * firmware, calibration and certification methods then enrich stored probes matched by alias or
 * serial number, and skip any probe not yet stored. getSondas and the alias helpers read probes
 * back sorted by numeric alias. The location and probe-detail validity flags are also set as side
 * effects of setMatricula, setUbicacion and addCertificacionesSonda.
 */
package com.qualario.agsconnecteddriver.model.oldpremium;

import com.qualario.agsconnecteddriver.model.Probe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TermotelStatus
{
    /**
     * Pads serial numbers to five digits, so 42 formats as "00042".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("00000");

    private Modelo modelo = Modelo.TermotelS;
	private int numSerie = 0;
	private Firmware firmware = new Firmware("", new Date(0));
	private Date fecha = new Date(0);
    /**
     * Probes keyed by their alias string; ConcurrentHashMap rejects null keys and values, so every
     * stored probe needs a non-null alias.
     */
    private Map<String, Probe> htSondas = new ConcurrentHashMap<>();
    private String dispositivoEnlazado = "";
    private String matricula = "";
    private String matricula2 = "";
    private boolean certificado = false;
    private byte motivoCertificacion = 0;
    private Date fechaCertificacion = new Date(0);
    private Date fechaExpiracion = new Date(0);
    private String IdCentroCertificador = "";
    private boolean notifHabilitadas = false;

	private boolean ubicacionValida = false;
	private boolean detallesSondasValidos = false;
	private boolean notification = false;

	//Entradas
    private byte estadoPuerta = -1;
	/**
	 * The inputs start at -1, the same value the door alarm setters treat as "no reading" and
	 * ignore.
	 */
	private byte estadoMotorFrio = -1;
    private byte alarmaPuertaArmada = -1;
    private byte alarmaPuertaDisparada = -1;

	private String firmwareAGS = "";

    /**
     * Orders probes by alias read as an integer, so "2" sorts before "10" (2 - 10 = -8) where
     * string order would not. An alias that fails to parse leaves its value at 0 (and, if the
     * first fails, the second also stays 0), so non-numeric aliases sort as zero.
     */
    private Comparator<Probe> sondasComparator = new Comparator<Probe>()
    {
        @Override
        public int compare(Probe probe, Probe probe1)
        {
            int valor = 0;
            int otroValor = 0;
            try
            {
                valor = Integer.parseInt(probe.getAlias());
                otroValor = Integer.parseInt(probe1.getAlias());
            }
            catch (Exception ex)
            {
                //Do nothing
            }
            return valor - otroValor;
        }
    };

    public enum Modelo
    {
        Termotel, TermotelS
    }

    public Modelo getModelo()
    {
        return modelo;
    }

    public void setModelo(Modelo modelo)
    {
        this.modelo = modelo;
    }

    public String getModeloString()
    {
        switch (modelo)
        {
            case Termotel:
                return "Termotel";
            case TermotelS:
                return "Termotel S";
        }
        return "";
    }

	public int getNumSerie()
    {
		return numSerie;
	}

	/**
	 * TermotelS units get the "02-" prefix plus the padded number (42 gives "02-00042"); plain
	 * Termotel units get the bare number ("42").
	 */
	public String getNumSerieOficial()
    {
		if (modelo == Modelo.TermotelS)
        {
			return "02-" + decimalFormat.format(numSerie);
		}
		else
        {
			return "" + numSerie;
		}
	}

	public void setNumSerie(int numSerie)
    {
		this.numSerie = numSerie;
	}

	public Firmware getFirmware()
    {
		return firmware;
	}

	public void setFirmware(Firmware firmware)
    {
		this.firmware = firmware;
	}

	public String getMatricula()
    {
		return matricula;
	}

	/**
	 * Besides storing the registration, this marks the location as valid; setUbicacion writes the
	 * same field and flag.
	 */
	public void setMatricula(String matricula)
    {
		this.matricula = matricula;
        ubicacionValida = true;
	}

    public String getUbicacion()
    {
        return matricula;
    }

    public void setUbicacion(String matricula)
    {
        this.matricula = matricula;
        ubicacionValida = true;
    }

	public String getDispositivoEnlazado()
    {
		return dispositivoEnlazado;
	}

	public void setDispositivoEnlazado(String dispositivoEnlazado)
    {
		this.dispositivoEnlazado = dispositivoEnlazado;
	}

	public Date getFecha()
    {
		return fecha;
	}

	public void setFecha(Date fecha)
    {
		this.fecha = fecha;
	}

    public boolean isCertificado()
    {
        return certificado;
    }

    public void setCertificado(boolean certificado)
    {
        this.certificado = certificado;
    }

    public Date getFechaExpiracion()
    {
        return fechaExpiracion;
    }

    public void setFechaExpiracion(Date fechaExpiracion)
    {
        this.fechaExpiracion = fechaExpiracion;
    }

    public byte getMotivoCertificacion()
    {
        return motivoCertificacion;
    }

    public void setMotivoCertificacion(byte motivoCertificacion)
    {
        this.motivoCertificacion = motivoCertificacion;
    }

    public Date getFechaCertificacion()
    {
        return fechaCertificacion;
    }

    public void setFechaCertificacion(Date fechaCertificacion)
    {
        this.fechaCertificacion = fechaCertificacion;
    }

    public String getIdCentroCertificador()
    {
        return IdCentroCertificador;
    }

    public void setIdCentroCertificador(String idCentroCertificador)
    {
        IdCentroCertificador = idCentroCertificador;
    }

    public boolean isNotifHabilitadas()
    {
        return notifHabilitadas;
    }

    public void setNotifHabilitadas(boolean notifHabilitadas)
    {
        this.notifHabilitadas = notifHabilitadas;
    }

    public String getFirmwareAGS()
    {
        return firmwareAGS;
    }

    public void setFirmwareAGS(String firmwareAGS)
    {
        this.firmwareAGS = firmwareAGS;
    }

    public String getMatricula2()
    {
        return matricula2;
    }

    public void setMatricula2(String matricula2)
    {
        this.matricula2 = matricula2;
    }

    /**
     * Adds only aliases not already stored, so existing probes keep their current data and a
     * repeated alias later in the same list is dropped in favour of the first.
     */
    public void addSondas(List<Probe> sondas)
    {
        for(Probe sonda : sondas)
        {
            if(!htSondas.containsKey(sonda.getAlias()))
            {
                htSondas.put(sonda.getAlias(), sonda);
            }
        }
    }

    /**
     * Copies descriptions onto stored probes with the same alias; descriptions for unknown aliases
     * are discarded.
     */
    public void addDescripcionSondas(List<Probe> sondas)
    {
        for(Probe sonda : sondas)
        {
            if(htSondas.containsKey(sonda.getAlias()))
            {
                htSondas.get(sonda.getAlias()).setDescription(sonda.getDescription());
            }
        }
    }

    /**
     * The numeric alias is turned into its string key, so 3 looks up "3".
     */
    public void addDescripcionSonda(int alias, String descripcion)
    {
        if(htSondas.containsKey("" + alias))
        {
            htSondas.get("" + alias).setDescription(descripcion);
        }
    }

    /**
     * Matches by serial number rather than alias and stops at the first probe that matches.
     */
    public void addFirmwareSonda(int numSerie, String firmware)
    {
        for(Probe sonda : htSondas.values())
        {
            if(sonda.getSerialNumber() == numSerie)
            {
                sonda.setFirmware(firmware);
                break;
            }
        }
    }

    public void addAjusteSonda(int numSerie, double temSlope, double temOffset)
    {
        for(Probe sonda : htSondas.values())
        {
            if(sonda.getSerialNumber() == numSerie)
            {
                sonda.setTemSlope(temSlope);
                sonda.setTemOffset(temOffset);
                break;
            }
        }
    }

    /**
     * The probe-detail flag is set before the loop, so it becomes true even for an empty list or
     * when no serial matches. Each certification is appended to every stored probe with that
     * serial, and calling again with the same list appends the entries a second time.
     */
    public void addCertificacionesSonda(List<Certificacion> certificaciones)
    {
        detallesSondasValidos = true;

        for(Certificacion certificacion : certificaciones)
        {
            for(Probe sonda : htSondas.values())
            {
                if(sonda.getSerialNumber() == certificacion.getNumSerie())
                {
                    sonda.getCertifications().add(certificacion);
                }
            }
        }
    }

    /**
     * A non-empty alias updates only the probe stored under that key. An empty alias falls back to
     * serial-number matching, which updates every stored probe with that serial, because there is
     * no break.
     */
    public void addFirmwareSondas(List<Probe> sondas)
    {
        for(Probe sondaFirmware : sondas)
        {
            if(sondaFirmware.getAlias().length() > 0)
            {
                if (htSondas.containsKey(sondaFirmware.getAlias()))
                {
                    htSondas.get(sondaFirmware.getAlias()).setFirmware(sondaFirmware.getFirmware());
                }
            }
            else
            {
                for(Probe sonda : htSondas.values())
                {
                    if(sonda.getSerialNumber() == sondaFirmware.getSerialNumber())
                    {
                        sonda.setFirmware(sondaFirmware.getFirmware());
                    }
                }
            }
        }
    }

    /**
     * Copies the temperature and humidity slope and offset from the given probe onto the stored
     * probe with the same alias.
     */
    public void addCalibracionSonda(Probe sonda)
    {
        if(htSondas.containsKey(sonda.getAlias()))
        {
            htSondas.get(sonda.getAlias()).setTemSlope(sonda.getTemSlope());
            htSondas.get(sonda.getAlias()).setTemOffset(sonda.getTemOffset());
            htSondas.get(sonda.getAlias()).setHumSlope(sonda.getHumSlope());
            htSondas.get(sonda.getAlias()).setHumOffset(sonda.getHumOffset());
        }
    }

    /**
     * Refreshes readings for known aliases and stores unknown probes as received. Every stored
     * alias missing from this batch then has its temperature invalidated. For example, with 1, 2
     * and 3 stored and a batch of 1 and 4, probe 1 is updated, 4 is added, and 2 and 3 are
     * invalidated.
     */
    public void addEstadoActual(List<Probe> sondas)
    {
        List<String> aliasesRecibidos = new ArrayList<>();
        for(Probe sonda : sondas)
        {
            aliasesRecibidos.add(sonda.getAlias());
            if(htSondas.containsKey(sonda.getAlias()))
            {
                htSondas.get(sonda.getAlias()).setTemperatureValue(sonda.getTemperatureValue());
                htSondas.get(sonda.getAlias()).setHumidityValue(sonda.getHumidityValue());
            }
            else
            {
                htSondas.put(sonda.getAlias(), sonda);
            }
        }

        for(String alias :  htSondas.keySet())
        {
            if(!aliasesRecibidos.contains(alias))
            {
                htSondas.get(alias).invalidaTemperatura();
            }
        }
    }

    /**
     * Empties only the probe map; the validity flags and other fields keep their values.
     */
    public void clearSondas()
    {
        htSondas.clear();
    }

    /**
     * Copies the map values into an array and sorts them with sondasComparator. The returned list
     * is new, so changing it leaves the map alone, but it holds the same Probe objects the map
     * stores.
     */
    public List<Probe> getSondas()
    {
        Probe[] array = htSondas.values().toArray(new Probe[htSondas.size()]);
        Arrays.sort(array, sondasComparator);

        return new ArrayList(Arrays.asList(array));
    }

    /**
     * Returns all aliases in the numeric order produced by getSondas.
     */
    public List<String> getListaAlias()
    {
        List<String> listaAliases = new LinkedList<>();

        List<Probe> sondas = getSondas();
        for(int i=0; i<getSondas().size(); i++)
        {
            listaAliases.add(sondas.get(i).getAlias());
        }

        return listaAliases;
    }

    /**
     * Keeps only probes whose temperature is valid, so probes invalidated by addEstadoActual are
     * left out.
     */
    public List<String> getListaAliasActivos()
    {
        List<String> listaAliases = new LinkedList<>();

        List<Probe> sondas = getSondas();
        for(int i=0; i<getSondas().size(); i++)
        {
            Probe sonda = sondas.get(i);
            if(sonda.isTempValida())
            {
                listaAliases.add(sonda.getAlias());
            }
        }

        return listaAliases;
    }

    /**
     * LinkedHashMap keeps the sorted order; each value is a label built from the alias, so "3"
     * maps to "Sonda 3".
     */
    public Map<String, String> getMapAliasActivos()
    {
        Map<String, String> mapAliases = new LinkedHashMap<>();

        List<Probe> sondas = getSondas();
        for(int i=0; i<getSondas().size(); i++)
        {
            Probe sonda = sondas.get(i);
            if(sonda.isTempValida())
            {
                mapAliases.put(sonda.getAlias(), "Sonda " + sonda.getAlias());
            }
        }

        return mapAliases;
    }

    /**
     * Overwrites the serial number, temperature and mid temperature of stored probes only; probes
     * whose alias is not stored are ignored rather than added.
     */
    public void updateSondas(List<Probe> sondas)
    {
        for(Probe probe : sondas)
        {
            Probe sonda = getSonda(probe.getAlias());
            if(sonda != null)
            {
                sonda.setSerialNumber(probe.getSerialNumber());
                sonda.setTemperatureValue(probe.getTemperatureValue());
                sonda.setTemperatureMidValue(probe.getTemperatureMidValue());
            }
        }
    }

    /**
     * Returns null when no probe is stored under the alias.
     */
    public Probe getSonda(String alias)
    {
        if(htSondas.containsKey(alias))
        {
            return htSondas.get(alias);
        }
        return null;
    }

    public boolean isUbicacionValida()
    {
        return ubicacionValida;
    }

    public boolean isDetallesSondasValidos()
    {
        return detallesSondasValidos;
    }

    public void setUbicacionValida(boolean ubicacionValida)
    {
        this.ubicacionValida = ubicacionValida;
    }

    public void setDetallesSondasValidos(boolean detallesSondasValidos)
    {
        this.detallesSondasValidos = detallesSondasValidos;
    }

    public boolean isNotification()
    {
        return notification;
    }

    public void setNotification(boolean notification)
    {
        this.notification = notification;
    }

	public byte getEstadoPuerta()
    {
		return estadoPuerta;
	}

	public void setEstadoPuerta(byte estadoPuerta)
    {
		this.estadoPuerta = estadoPuerta;
	}

	public byte getEstadoMotorFrio()
    {
		return estadoMotorFrio;
	}

	public void setEstadoMotorFrio(byte estadoMotorFrio)
    {
		this.estadoMotorFrio = estadoMotorFrio;
	}

    public byte getAlarmaPuertaArmada()
    {
        return alarmaPuertaArmada;
    }

    /**
     * A -1 argument is ignored, so the previous value survives a missing reading; the door and
     * motor setters store -1 as given.
     */
    public void setAlarmaPuertaArmada(byte alarmaPuertaArmada)
    {
		if(alarmaPuertaArmada == -1)
        {
            return;
        }
        this.alarmaPuertaArmada = alarmaPuertaArmada;
	}

    public byte getAlarmaPuertaDisparada()
    {
        return alarmaPuertaDisparada;
    }

    public void setAlarmaPuertaDisparada(byte alarmaPuertaDisparada)
    {
		if(alarmaPuertaDisparada == -1)
        {
            return;
        }
        this.alarmaPuertaDisparada = alarmaPuertaDisparada;
	}

	/**
	 * Omits the model, certification, flag and input fields.
	 */
	@Override
	public String toString() {
		return "TermotelStatus{" +
				"numSerie=" + numSerie +
				", firmware=" + firmware +
				", matricula='" + matricula + '\'' +
				", dispositivoEnlazado='" + dispositivoEnlazado + '\'' +
				", fecha=" + fecha +
				", htSondas=" + htSondas +
				'}';
	}
}
