package com.qualario.agsconnecteddriver.network

import android.os.AsyncTask
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

import com.qualario.agsconnecteddriver.utils.STATUS_SERVICE_HOST
import com.qualario.agsconnecteddriver.utils.STATUS_SERVICE_PORT

class StatusService {
    private var serverAddress: InetAddress? = null
    private val serverPort = STATUS_SERVICE_PORT
    private val serverHost = STATUS_SERVICE_HOST

    fun addStatus(tabId: Int, latitude: Double, longitude: Double, onFinish: (status: Boolean) -> Unit) {
        Log.d("StatusService", "TabId = ${tabId}")
        send(LocationFrame(tabId, latitude, longitude).raw, onFinish)
    }

    private fun send(frame: ByteArray, onFinish: (status: Boolean) -> Unit) {

        Log.d("StatusService", "antes de doAsync")

        // The send runs in the background without blocking the caller, including the 1 s sleep.
        // onPostExecute then hands the result to onFinish.
        doAsync({

            try {
                // The host is resolved again on every send.
                this.serverAddress = InetAddress.getByName(this.serverHost)
                DatagramSocket().use { socket ->
                    Log.d("StatusService", "frame = ${frame.size}")
                    socket.send(DatagramPacket(frame, frame.size, this.serverAddress, this.serverPort))
                    Thread.sleep(1000)
                }
                Log.d("StatusService", "socket.close")


                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

        }, onFinish).execute()

        Log.d("StatusService", "despues de doAsync")
    }


    /**
     * The frame is 12 bytes: tabId (2), latitude (4) and longitude (4), each big-endian, then the
     * CRC16 (2).
     */
    private inner class LocationFrame(
        private val tabId: Int,
        private val latitude: Double,
        private val longitude: Double) {

        lateinit var raw: ByteArray
            private set
        init {
            this.init()
        }

        private fun init() {

            /*
            [ROW]: Constante, no utilizable por el diseñador.

            Identificador de repositorio
            [tab_id] 2 bytes, numérico.
            Permite el almacenamiento de hasta 65536 repositorios.

            Posición actual (GPS)
            [latitude] 4 bytes enteros (como integer)
            [longitude] 4 bytes enteros (como integer)
            Para obtener latitud y longitud, se deberán de multiplicar respectivamente por 1000000 antes de
            enviar, el sistema se encargará de reproducir el valor real.

            [ROW] 0x98 0x06
            */

            val latitudeToInt = (latitude * 1000000).toInt()
            // The value is truncated toward zero. Example: 40.4168 → 40416800 → 0x02 0x68 0xB6
            // 0x20. Negative values go out in two's complement.
            val longitudeToInt = (longitude * 1000000).toInt()

            val outputStream = ByteArrayOutputStream()
            // Only the low 16 bits of tabId are sent, so values above 65535 wrap.
            outputStream.write(tabId shr 8 and 0xff) //HUB-ID
            outputStream.write(tabId and 0xff)
            outputStream.write(latitudeToInt shr 24 and 0xff) //24-32
            outputStream.write(latitudeToInt shr 16 and 0xff) //16-24
            outputStream.write(latitudeToInt shr 8 and 0xff) //8-16
            outputStream.write(latitudeToInt and 0xff) //0-8
            outputStream.write(longitudeToInt shr 24 and 0xff) //24-32
            outputStream.write(longitudeToInt shr 16 and 0xff) //16-24
            outputStream.write(longitudeToInt shr 8 and 0xff) //8-16
            outputStream.write(longitudeToInt and 0xff) //0-8
            outputStream.write(152) //ROW 1
            outputStream.write(6) //ROW 2
            val buf = outputStream.toByteArray()

            // The CRC covers the ten data bytes plus the two ROW bytes 152, 6 (0x98 0x06) before
            // they are replaced.
            val crc16 = crc16(buf)

            // The two ROW bytes are replaced by the CRC16 of the whole buffer
            outputStream.reset()
            outputStream.write(buf, 0, buf.size - 2)
            outputStream.write(crc16.toInt() shr 8 and 0xff) //CRC16 high
            outputStream.write(crc16.toInt() and 0xff) //CRC16 low

            raw = outputStream.toByteArray()

            try {
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    private fun crc16(buffer: ByteArray): Short {
        return crc16(buffer, buffer.size)
    }

    /**
     * This is a table-free byte-wise CRC-16 that starts at 0xFFFF. The masks keep the value within
     * 16 bits after every shift.
     */
    private fun crc16(buffer: ByteArray, length: Int): Short {
        var crc16 = 0xFFFF
        for (i in 0 until length) {
            crc16 = crc16 shl 8 or (crc16 shr 8) and 0xFFFF
            crc16 = crc16 xor (buffer[i].toInt() and 0xFF) //byte to int, trunc sign
            crc16 = crc16 xor (crc16 and 0xFF shr 4)
            crc16 = crc16 xor (crc16 shl 12 and 0xFFFF)
            crc16 = crc16 xor (crc16 and 0xFF shl 5 and 0xFFFF)
        }
        return (crc16 and 0xFFFF).toShort()
    }

    /**
     * onPostExecute runs on the main thread, so onFinish does too.
     */
    class doAsync(val handler: () -> Boolean, val onFinish: (status: Boolean) -> Unit) : AsyncTask<Void, Void, Boolean>() {

        override fun doInBackground(vararg params: Void): Boolean {
            return handler()
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            onFinish(result)
        }
    }
}
