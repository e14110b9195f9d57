package androidx.compose.material3.internal

import media.decoder.webp.ThumbnailInputBuffer
import com.dornenex.ppbase.PPDeviceModel
import com.dornenex.ppbase.PPScaleDefine
import com.dornenex.ppbase.util.Logger
import com.dornenex.ppbase.vo.PPUnitType
import com.norveto.ppscale.util.ByteUtil
import com.norveto.ppscale.util.UnitUtil
import decoding.DecodeResult
import app.logging2.LogUtil
import numbers.IntConcat

import java.io.PrintStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlin.text.Charsets
import kotlin.text.StringsKt

abstract class f1_2 constructor(tmp: Boolean) :
  com.google.common.hash.c_2 {
  abstract fun w(): Int
  abstract fun P(target: Any?): Float
  abstract fun S(target: Any?, value: Float)
  abstract fun t(): ByteArray?

  abstract fun J(buffer: ThumbnailInputBuffer, byteBuffer: ByteBuffer): DecodeResult?

  open fun H(): Type {
    // This works only when the runtime class directly extends a parameterized type. A class
    // extending f1_2 itself, or a raw type, fails checkArgument with an IllegalArgumentException,
    // and only the first type argument is returned.
    val genericSuperclass: Type? = javaClass.genericSuperclass
    com.google.common.base.Preconditions.checkArgument(genericSuperclass is ParameterizedType, "%s isn't parameterized", genericSuperclass)
    return (genericSuperclass as ParameterizedType).actualTypeArguments[0]
  }

  /**
   * The condition handed to m_2.g requires an array-backed buffer at position 0 with array offset
   * 0.
   */
  open fun I(buffer: ThumbnailInputBuffer): DecodeResult? {
    val byteBuffer: ByteBuffer = buffer.data

    com.google.common.base.m_2.g(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)

    return J(buffer, byteBuffer)
  }

  constructor() : this(false)

  companion object {
    // Returns 10000 up to 1048576. Above that it returns (size / 1048576 + 1) * 4000, at least
    // 10000; for 3000000, 3000000 / 1048576 = 2 and (2 + 1) * 4000 = 12000.
    @JvmStatic
    fun A(mtuSize: Int): Int {
      return if (mtuSize > 1048576) Math.max(
        ((mtuSize / 1048576 + 1) * 4000).toLong(),
        10000.toLong()
      ).toInt() else 10000
    }

    // Uses the same scale as A plus 5000, with a floor of 30000, so the floor holds until size /
    // 1048576 reaches 6. For example, 7000000 gives (6 + 1) * 4000 + 5000 = 33000, while 3000000
    // gives 17000 and so returns 30000.
    @JvmStatic
    fun B(mtuSize: Int): Long {
      return if (mtuSize > 1048576) Math.max(
        ((mtuSize / 1048576 + 1) * 4000 + 5000).toLong(),
        30000.toLong()
      ) else 30000
    }

    // Cuts a packet back to its first part when its leading bytes show up again further on
    @JvmStatic
    fun C(reciveData: String): String {
      // The input needs at least 40 characters or substring throws. The result is the first 22
      // characters when StringsKt.N returns true for characters 0–17 against 22–39, else the first
      // 36 when it returns true for 0–3 against 36–39, else the input unchanged.
      val substring: String = reciveData.substring(0, 18)
      val substring2: String = reciveData.substring(22, 40)
      var reciveData2 = reciveData
      if (StringsKt.N(substring, substring2, false)) {
        reciveData2 = reciveData.substring(0, 22)
      } else {
        val substring3: String = reciveData.substring(0, 4)
        val substring4: String = reciveData.substring(36, 40)
        if (StringsKt.N(substring3, substring4, false)) {
          reciveData2 = reciveData.substring(0, 36)
        }
      }
      return reciveData2
    }

    @JvmStatic
    fun K(reciveData: String, deviceModel: PPDeviceModel): PPUnitType? {
      val substring: String = reciveData.substring(16, 18)

      val value: Int = ByteUtil.hexToTen(substring)

      return UnitUtil.getUnitType(value, deviceModel.deviceName)
    }

    @JvmStatic
    fun O(offset: Int, reciveData: String): String {
      // Reads 14 characters from offset as seven byte pairs: the year from the first two pairs in
      // stored order, then one pair each for month, day, hour, minute and second. offset + 14 must
      // not exceed the length.
      val clock: String = reciveData.substring(offset, offset + 14)
      val yearHigh: String = clock.substring(0, 2)
      val yearLow: String = clock.substring(2, 4)
      val year: Int = ByteUtil.hexToTen(yearHigh + yearLow)
      val monthHex: String = clock.substring(4, 6)
      val month: Int = ByteUtil.hexToTen(monthHex)
      val dayHex: String = clock.substring(6, 8)
      val day: Int = ByteUtil.hexToTen(dayHex)
      val hourHex: String = clock.substring(8, 10)
      val hour: Int = ByteUtil.hexToTen(hourHex)
      val minuteHex: String = clock.substring(10, 12)
      val minute: Int = ByteUtil.hexToTen(minuteHex)
      val secondHex: String = clock.substring(12, 14)

      val second: Int = ByteUtil.hexToTen(secondHex)


      var clockText: String = IntConcat.concat(year, "-")
      // Every field except the year is zero-padded to two digits, so month 3 becomes "03" and the
      // text fits the parse pattern.
      clockText = (if (month < 10) clockText + "0" else clockText) + month + "-"
      clockText = (if (day < 10) clockText + "0" else clockText) + day + " "
      clockText = (if (hour < 10) clockText + "0" else clockText) + hour + ":"
      clockText = (if (minute < 10) clockText + "0" else clockText) + minute + ":"
      clockText = (if (second < 10) clockText + "0" else clockText) + second

      // The text is parsed as UTC and reformatted by a formatter left on the JVM default time
      // zone, so the result is the UTC clock shown in local time. SimpleDateFormat is lenient by
      // default, so a minute of 75 rolls into the next hour instead of failing.
      val fmt: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
      fmt.setTimeZone(TimeZone.getTimeZone("UTC"))
      Logger.d("时间转换前： clock：$clockText")
      try {

        val date = fmt.parse(clockText)
        val formattedTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)

        Logger.d("时间转换后： clock：$formattedTime")
        return formattedTime
      } catch (e: ParseException) {
        throw RuntimeException(e)
      }
    }

    @JvmStatic
    fun R(reciveData: String): Int {
      // Swaps the two bytes: when characters 6–9 are "3412", hexToTen receives "1234".
      val substring: String = reciveData.substring(6, 8)
      val substring2: String = reciveData.substring(8, 10)
      val share: Int = ByteUtil.hexToTen(substring2 + substring)
      return share
    }

    // Maps 10128 through 10136 to 0 through 8 in order, so 10131 gives 3; any other value gives
    // 254.
    @JvmStatic
    fun d(value: Int): Int {
      val result: Int
      when (value) {
        10128 -> result = 0
        10129 -> result = 1
        10130 -> result = 2
        10131 -> result = 3
        10132 -> result = 4
        10133 -> result = 5
        10134 -> result = 6
        10135 -> result = 7
        10136 -> result = 8
        else -> result = 254
      }

      return result
    }

    // With hasSnoop 2, mtu is rounded down to a multiple of 16 (100 gives 96). With 1, the result
    // is the largest of 16, 32, 64, 128 or 256 not above mtu (200 gives 128). Both branches never
    // go below 16; any other hasSnoop returns defaultChunkSize.
    @JvmStatic
    fun f(hasSnoop: Int, mtu: Int, defaultChunkSize: Int): Int {
      var size: Int
      size = when (hasSnoop) {
        2 -> if (mtu > 16) mtu / 16 * 16 else 16
        1 -> when {
          mtu < 256 -> if (mtu < 128) if (mtu < 64) (if (mtu < 32) 16 else 32) else 64 else 128
          else -> 256
        }

        else -> defaultChunkSize
      }
      LogUtil.logTrace(
        String.format(
          "allocateBufferCheckPacketSize,mechanism=%d,mtuSize=%d/%d",
          hasSnoop,
          size,
          mtu
        )
      )
      return size
    }

    @JvmStatic
    fun h(reciveData: String): Int {
      // Reverses the order of three byte pairs, so characters 10–15 "AABBCC" reach hexToTen as
      // "CCBBAA". Any exception, such as text shorter than 16 characters, is printed and gives 0.
      return try {
        val substring: String = reciveData.substring(10, 12)
        val substring2: String = reciveData.substring(12, 14)
        val substring3: String = reciveData.substring(14, 16)
        ByteUtil.hexToTen(substring3 + substring2 + substring)
      } catch (e: Exception) {
        e.printStackTrace()
        0
      }
    }

    @JvmStatic
    fun j(reciveData: String, model: PPDeviceModel?): String {
      // Uses the same layout as O at the fixed offset 22 and needs at least 36 characters.
      val yearHigh: String = reciveData.substring(22, 24)
      val yearLow: String = reciveData.substring(24, 26)
      val year: Int = ByteUtil.hexToTen(yearHigh + yearLow)
      val monthHex: String = reciveData.substring(26, 28)
      val month: Int = ByteUtil.hexToTen(monthHex)
      val dayHex: String = reciveData.substring(28, 30)
      val day: Int = ByteUtil.hexToTen(dayHex)
      val hourHex: String = reciveData.substring(30, 32)
      val hour: Int = ByteUtil.hexToTen(hourHex)
      val minuteHex: String = reciveData.substring(32, 34)
      val minute: Int = ByteUtil.hexToTen(minuteHex)
      val secondHex: String = reciveData.substring(34, 36)

      val second: Int = ByteUtil.hexToTen(secondHex)

      var clockText: String = IntConcat.concat(year, "-")
      clockText = (if (month < 10) clockText + "0" else clockText) + month + "-"
      clockText = (if (day < 10) clockText + "0" else clockText) + day + " "
      clockText = (if (hour < 10) clockText + "0" else clockText) + hour + ":"
      clockText = (if (minute < 10) clockText + "0" else clockText) + minute + ":"
      clockText = (if (second < 10) clockText + "0" else clockText) + second

      val fmt: SimpleDateFormat
      // Only V2 scales with Wi-Fi report their clock in UTC
      if (model != null && model.getDeviceProtocolType() === PPScaleDefine.PPDeviceProtocolType.PPDeviceProtocolTypeV2 && (model.getDeviceFuncType() and PPScaleDefine.PPDeviceFuncType.PPDeviceFuncTypeWifi.getType() == PPScaleDefine.PPDeviceFuncType.PPDeviceFuncTypeWifi.getType() || model.getDeviceFuncType() and PPScaleDefine.PPDeviceFuncType.PPDeviceFuncTypeWifi5G.getType() == PPScaleDefine.PPDeviceFuncType.PPDeviceFuncTypeWifi5G.getType())) {
        // A null model, another protocol, or a func type with neither all Wifi bits nor all Wifi5G
        // bits set leaves clockText as built, with no time zone shift.
        fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"))
        Logger.d("\u65f6\u95f4\u8f6c\u6362\u524d\uff1a clock\uff1a$clockText")

        try {

          val date = fmt.parse(clockText)
          val formattedTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)

          clockText = formattedTime
          Logger.d("时间转换后： clock：$clockText")
        } catch (e: ParseException) {
          throw RuntimeException(e)
        }
      }

      return clockText
    }

    @JvmStatic
    fun k(appKey: String, appSecret: String): String {
      // The result is characters 10–25, the middle 16, of the 32-character lowercase hex MD5 of
      // appKey followed by appSecret.
      val message: String = appKey + appSecret
      var signValue: String
      try {
        val digest: MessageDigest = MessageDigest.getInstance("md5")
        val bytes: ByteArray = message.toByteArray(Charsets.UTF_8)

        val hash: ByteArray = digest.digest(bytes)
        val hex: StringBuffer = StringBuffer()

        for (b in hash) {
          // Masking with 255 turns a signed byte such as -1 into 255, and the padding keeps each
          // byte at two hex digits, so 10 becomes "0a".
          val value: Int = b.toInt() and 255
          if (value < 16) {
            hex.append("0")
          }

          hex.append(Integer.toHexString(value))
        }

        signValue = hex.toString()
      } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        signValue = ""
      }

      return signValue.substring(10, 26)
    }

    // XOR over little-endian 16-bit words, returned with its two bytes swapped
    @JvmStatic
    fun m(size: Int, data: ByteArray): Short {
      var checksum: Short = 0

      // Only size / 2 whole words are read, so an odd last byte is ignored and size must not
      // exceed data.size. For bytes 01 02 03 04, the words 0x0201 and 0x0403 XOR to 0x0602, which
      // is returned as 0x0206.
      for (i in 0 until size / 2) {
        val index = i * 2
        val high = data[index + 1].toInt() shl 8
        checksum = (checksum.toInt() xor ((data[index].toInt() and 255) or high)).toShort()
      }

      return (((checksum.toInt() and 255) shl 8) or ((65280 and checksum.toInt()) shr 8)).toShort()
    }

    @JvmStatic
    fun r(hexString: StringBuilder, value: Int, output: PrintStream) {
      // The appended value stays in the caller's builder after the whole builder is printed.
      hexString.append(value)
      output.println(hexString.toString())
    }

    @JvmStatic
    fun u(reciveData: String): Double {
      val substring: String = reciveData.substring(6, 8)
      val substring2: String = reciveData.substring(8, 10)
      val share: Int = ByteUtil.hexToTen(substring2 + substring)
      // Reads the same swapped byte pair as R and divides by 100, so a converted 6250 gives 62.5.
      return share.toDouble() / 100.0
    }
  }
}
