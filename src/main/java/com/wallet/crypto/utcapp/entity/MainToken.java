/*
 * Holds a network coin's amount, price and converted total; its numeric fields start at zero
 * rather than null, and as a Value it reports total, not amount or price.
 */
package com.wallet.crypto.utcapp.entity;

import java.math.BigDecimal;

public class MainToken implements Value {
	public String networkSymbol;   //币种名称
	public String networkName;
	public BigDecimal total = new BigDecimal(0);  //折合币种
	public BigDecimal amount = new BigDecimal(0); //个数
	public String currencySymbol = "$"; //法币单位
	public BigDecimal price = new BigDecimal(0);  //法币价格
	public String image;

	@Override
	public BigDecimal getValue() {
		return total;
	}
}
