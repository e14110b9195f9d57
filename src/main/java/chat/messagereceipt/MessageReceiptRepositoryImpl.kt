/*
 * Copies fields a, b and c of each row that dao.a(cid) returns into a kw1.a_2.
 */
package chat.messagereceipt

class MessageReceiptRepositoryImpl(val dao: bw1.a_2) {

    suspend fun selectMessageReceipts(cid: Int): List<kw1.a_2> =
        dao.a(cid).map {
            kw1.a_2(it.a, it.b, it.c)
        }
}
