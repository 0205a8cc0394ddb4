// A java.util.Formatter template: 1 the wallet address, 2 the RPC URL, 3 the chain id, 4 the uuid,
// 5 the name of the app's JavaScript interface that signs.
(function () {
  var config = { address: "%1$s", rpcUrl: "%2$s", chainId: %3$d, uuid: "%4$s" };
  window.ethereum = new window.TrustProvider(config, window["%5$s"]);
  window.web3 = { currentProvider: window.ethereum, eth: { defaultAccount: config.address } };
})();
