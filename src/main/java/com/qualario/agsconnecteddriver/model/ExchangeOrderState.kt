/*
 * Lists the stages of an order exchange, each with a byte code.
 */
package com.qualario.agsconnecteddriver.model

enum class ExchangeOrderState ( val value : Byte)
{
    NoExchange (0),
    SourceConfPending (1),
    SourceConfirmed(2),
    Target (3),
    TargetConfPending (4),
    TargetConfirmed (5)
}
