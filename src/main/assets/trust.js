// The web3 provider that the dapp browser gives each page (window.TrustProvider). Accounts and the
// chain id come from the wallet; sign requests go to the app's JavaScript interface, whose answer
// comes back through window.onSigned; other calls go to the network's RPC URL.
(function () {
  var callbacks = {};
  var nextId = 1;

  function TrustProvider(config, signer) {
    this.config = config;
    this.signer = signer;
    this.chainId = "0x" + config.chainId.toString(16);
    this.selectedAddress = config.address;
    this.isTrust = true;
  }

  TrustProvider.prototype.request = function (args) {
    var params = args.params || [];
    switch (args.method) {
      case "eth_accounts":
      case "eth_requestAccounts":
        return Promise.resolve([this.config.address]);
      case "eth_chainId":
        return Promise.resolve(this.chainId);
      case "personal_sign":
        return this.sign(params[0]);
      case "eth_sign":
        return this.sign(params[1]);
      default:
        return this.rpc(args.method, params);
    }
  };

  TrustProvider.prototype.sign = function (data) {
    var id = String(nextId++);
    var signer = this.signer;
    return new Promise(function (resolve) {
      callbacks[id] = resolve;
      signer.signPersonalMessage(id, data);
    });
  };

  TrustProvider.prototype.rpc = function (method, params) {
    return fetch(this.config.rpcUrl, {
      method: "POST",
      headers: { "Content-Type": "application/json" },
      body: JSON.stringify({ jsonrpc: "2.0", id: nextId++, method: method, params: params })
    }).then(function (response) { return response.json(); })
      .then(function (json) {
        if (json.error) throw new Error(json.error.message);
        return json.result;
      });
  };

  window.onSigned = function (id, signature) {
    var callback = callbacks[id];
    delete callbacks[id];
    if (callback) callback(signature);
  };

  window.TrustProvider = TrustProvider;
})();
