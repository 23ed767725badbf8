package com.qualario.agsconnecteddriver.model.oldpremium;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * El objeto DescargaTemperaturas es una colección de lecturas de temperatura de varias sondas.
 * La colección debe tomarse como una matriz de dos dimensiones con las fechas de las lecturas
 * y los alias de las sondas como índices.
 * <p/>
 * La clase DescargaTemperaturas se usa tanto para introducir nuevos valores de las temperaturas como
 * para sacarlos.
 */
public class DescargaTemperaturas
{
    /**
     * Aliases are listed in the order they first appeared. The list object is also the lock for
     * every alias operation.
     */
    private List<String> listaAlias;
    /**
     * Keyed by reading date in a Hashtable, which has no order, so getFechas sorts the keys. Inner
     * tables created by anadirLectura are LecturasTable, ordered by probe number.
     */
    private Map<Date, Map<String, LecturaTemperatura>> datos;

    /**
     * Constructor.
     */
    public DescargaTemperaturas()
    {
        listaAlias = new LinkedList<String>();
        datos = new Hashtable<Date, Map<String, LecturaTemperatura>>();
    }

    /**
     * Devuelve una lista con todos los alias incluidos en la descarga, independientemente de si aparecen
     * todos ellos en todas las lecturas (algunos pueden tener algunas columnas en blanco)
     * @return una lista con todos los alias de las sondas en esta descarga.
     */
    public List<String> getListaAlias()
    {
        // The lock covers only the return. The live list is handed out, so the caller's iteration
        // or changes happen outside the lock.
        synchronized (listaAlias)
        {
            return listaAlias;
        }
    }

    /**
     * Devuelve un valor booleano que indica si la descarga está vacía de datos
     * @return verdadero si la descarga está vacía, falso en otro caso.
     */
    public boolean esVacia()
    {
        synchronized (datos)
        {
            return datos.size() == 0;
        }
    }

    /**
     * Obtiene la lista de fechas con lecturas en esta descarga. Las fechas están ordenadas de menor a mayor.
     * @return una lista de fechas ordenada.
     */
    public List<Date> getFechas()
    {
        synchronized (datos)
        {
            // Builds a new sorted copy on every call. The loops in getMax, getMin and getMed call
            // this repeatedly, and each call repeats the copy and the sort.
            ArrayList<Date> fechas = new ArrayList<Date>(datos.keySet());
            Collections.sort(fechas);
            return fechas;
        }
    }

    /**
     * Obtiene una lectura concreta de la tabla a partir de la fecha.
     * @param date fecha de la lectura que sea desea recuperar.
     * @return una tabla cuya clave es el alias de la sonda y el valor el objeto LecturaTemperatura
     * correspondiente a la sonda del alias en la fecha dada, o nulo si no hay lectura en esa fecha.
     */
    public Map<String, LecturaTemperatura> getLectura(Date date)
    {
        synchronized (datos)
        {
            // Date keys match by equals, which means the exact millisecond. A null date makes
            // Hashtable throw NullPointerException.
            if (datos.containsKey(date))
            {
                return datos.get(date);
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Obtiene la temperatura máxima para una sonda a un determinado intervalo de minutos.
     * El intervalo es útil para realizar consultas más rápidas en los casos en los que no
     * sea necesario analizar todas las lecturas guardadas.
     * @param alias cadena que identifica la sonda en el sistema.
     * @param intervalo cada cuantos minutos debe tomarse en cuenta el dato de temperatura
     * @param media booleano que indica si coger los valores de temperatura media o no.
     * @return un número real con la máxima temperatura registrada por la sonda con alias indicado
     * hasta el momento.
     */
    public Double getMax(String alias, int intervalo, boolean media)
    {
        // An unknown alias and an empty download both give 0.0, so the caller cannot tell them
        // apart from a real reading of 0.
        if (!existeAlias(alias) || getFechas().size() == 0)
        {
            return 0.0;
        }
        else
        {
            // Starting at -Double.MAX_VALUE lets the first value replace it. If no reading
            // passes the filter, NaN is returned.
            double t, m = -Double.MAX_VALUE;
            for (Date date : getFechas())
            {
                // With intervalo <= 0 every date is used. Otherwise only dates whose minute of the
                // hour is a multiple of it are used, e.g. 15 keeps :00, :15, :30 and :45. Any
                // value above 59, such as 90, keeps only minute 0.
                if (intervalo > 0 && getMinute(date) % intervalo != 0)
                {
                    continue;
                }

                if (getLectura(date).containsKey(alias))
                {
                    // A reading built with the three-argument constructor holds Double.MAX_VALUE
                    // as its average, so with media true it becomes the maximum.
                    t = media ?
                        getLectura(date).get(alias).getTemperaturaMedia() :
                        getLectura(date).get(alias).getTemperatura();
                }
                else
                {
                    // A date with no reading for this probe is skipped.
                    continue;
                }

                if (t > m)
                {
                    m = t;
                }
            }

            return m == -Double.MAX_VALUE ? Double.NaN : m;
        }
    }

    /**
     * Obtiene la temperatura mínima para una sonda a un determinado intervalo de minutos.
     * El intervalo es útil para realizar consultas más rápidas en los casos en los que no
     * sea necesario analizar todas las lecturas guardadas.
     * @param alias cadena que identifica la sonda en el sistema.
     * @param intervalo cada cuantos minutos debe tomarse en cuenta el dato de temperatura
     * @param media booleano que indica si coger los valores de temperatura media o no.
     * @return un número real con la mínima temperatura registrada por la sonda con alias indicado
     * hasta el momento.
     */
    public Double getMin(String alias, int intervalo, boolean media)
    {
        if (!existeAlias(alias) || getFechas().size() == 0)
        {
            return 0.0;
        }
        else
        {
            // If no reading passes the filter, NaN is returned.
            double t, m = Double.MAX_VALUE;
            for (Date date : getFechas())
            {
                if (intervalo > 0 && getMinute(date) % intervalo != 0)
                {
                    continue;
                }

                if (getLectura(date).containsKey(alias))
                {
                    t = media ?
                        getLectura(date).get(alias).getTemperaturaMedia() :
                        getLectura(date).get(alias).getTemperatura();
                }
                else
                {
                    continue;
                }

                if (t < m)
                {
                    m = t;
                }
            }

            return m == Double.MAX_VALUE ? Double.NaN : m;
        }
    }

    /**
     * Obtiene la temperatura media para una sonda a un determinado intervalo de minutos.
     * El intervalo es útil para realizar consultas más rápidas en los casos en los que no
     * sea necesario analizar todas las lecturas guardadas.
     * @param alias cadena que identifica la sonda en el sistema.
     * @param intervalo cada cuantos minutos debe tomarse en cuenta el dato de temperatura
     * @param media booleano que indica si coger los valores de temperatura media o no.
     * @return un número real con la temperatura media registrada por la sonda con alias indicado
     * hasta el momento.
     */
    public Double getMed(String alias, int intervalo, boolean media)
    {
        if (!existeAlias(alias) || getFechas().size() == 0)
        {
            return 0.0;
        }
        else
        {
            double t = 0,
                   m = 0;
            // j counts only the dates that pass the filter and have a reading for this alias.
            // Example: readings 4 and 6 plus one date without the alias give (4+6)/2 = 5.
            int j = 0;
            for (Date date : getFechas())
            {
                if (intervalo > 0 && getMinute(date) % intervalo != 0)
                {
                    continue;
                }

                t += getLectura(date).containsKey(alias) ?
                    media ?
                        getLectura(date).get(alias).getTemperaturaMedia() :
                        getLectura(date).get(alias).getTemperatura() :
                    0;
                j += getLectura(date).containsKey(alias) ? 1 : 0;
            }

            // If no date passes the filter, j is 0 and 0.0/0 yields NaN.
            m = t / j;

            return m;
        }
    }

    /**
     * Indica si la sonda con el alias dado aparece en esta descarga.
     * @param alias el alias de la sonda.
     * @return verdadero si el alias está en la lista de alias.
     */
    public boolean existeAlias(String alias)
    {
        synchronized (listaAlias)
        {
            return listaAlias.contains(alias);
        }
    }

    /**
     * Añade una nueva temperatura a la tabla de descarga y al mismo tiempo añade la sonda que
     * dio ese dato en caso de que no esté ya en la lista.
     * @param temperatura la lectura de temperatura a introducir en la tabla.
     */
    public void anadirLectura(LecturaTemperatura temperatura)
    {
        // A reading with the same date and alias replaces the earlier one. datos and listaAlias
        // are updated under separate locks, so another thread can briefly see the reading before
        // its alias is listed.
        synchronized (datos)
        {
            Map<String, LecturaTemperatura> lecturas;
            if (datos.containsKey(temperatura.getFecha()))
            {
                lecturas = datos.get(temperatura.getFecha());
            }
            else
            {
                lecturas = new LecturasTable();
                datos.put(temperatura.getFecha(), lecturas);
            }

            // The TreeMap orders keys by probe number, and aliases with the same number are
            // ordered by their text, so each alias keeps its own entry.
            lecturas.put(temperatura.getAlias(), temperatura);
        }

        synchronized (listaAlias)
        {
            if (!listaAlias.contains(temperatura.getAlias()))
            {
                listaAlias.add(temperatura.getAlias());
            }
        }
    }

    /**
     * Añade una nueva descarga dentro de la descarga actual de forma que todas las fechas serán aplicadas
     * en la tabla de lecturas junto con el correspondiente alias.
     * @param descargaTemperaturas la lista de temperaturas a añadir al objeto actual.
     */
    public void anadirDescargaTemperatura(DescargaTemperaturas descargaTemperaturas)
    {
        synchronized (datos)
        {
            // Only this download's lock is held, and the other download's table is read without
            // its own lock.
            for (Date date : descargaTemperaturas.datos.keySet())
            {
                if (datos.containsKey(date))
                {
                    // Incoming readings replace existing ones whose alias compares equal.
                    datos.get(date).putAll(descargaTemperaturas.datos.get(date));
                }
                else
                {
                    // The other download's inner table is copied, so later changes to either
                    // download stay separate.
                    Map<String, LecturaTemperatura> copia = new LecturasTable();
                    copia.putAll(descargaTemperaturas.datos.get(date));
                    datos.put(date, copia);
                }
            }
        }

        synchronized (listaAlias)
        {
            // Aliases new to this download are appended after the existing ones, keeping the other
            // download's order.
            for (String s : descargaTemperaturas.getListaAlias())
            {
                if (!listaAlias.contains(s))
                {
                    listaAlias.add(s);
                }
            }
        }
    }

    @Override
    public String toString()
    {
        return "DescargaTemperaturas{" +
            "listaAlias=" + listaAlias +
            ", datos=" + datos +
            '}';
    }

    /**
     * Minute of the hour, 0 to 59, taken from the Date in the default time zone.
     */
    public int getMinute(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * La clase LecturasTable es una clase que implementa una tabla de lecturas en la cual
     * la clave debe ser lógicamente un número de sonda, aunque tiene un tipo String. Esta
     * clase ordena las sondas numéricamente mediante un comparador propio.
     */
    private class LecturasTable extends TreeMap<String, LecturaTemperatura>
    {
        /**
         * Keeps the readings for one date sorted by probe number rather than alphabetically, so
         * "2" comes before "10".
         */
        public LecturasTable()
        {
            super(new Comparator<String>()
            {
                @Override
                public int compare(String s1, String s2)
                {
                    int numero1 = 0, numero2 = 0;
                    try
                    {
                        // "R" becomes "10" before parsing, e.g. "R2" is 102, so it sorts after the
                        // plain numbers up to 101.
                        numero1 = Integer.parseInt(s1.replace("R", "10"));
                        numero2 = Integer.parseInt(s2.replace("R", "10"));

                    }
                    catch (Exception e)
                    {
                        // los alias no numéricos se comparan como 0
                    }

                    return numero1 != numero2 ? numero1 - numero2 : s1.compareTo(s2);
                }
            });
        }
    }
}
