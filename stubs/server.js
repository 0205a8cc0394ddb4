// Stand-in for the app's outside world, started by `mvn test` (and by the README's start command):
// - two local Ethereum nodes (the npm package ganache), one per network the app offers, both funded
//   from the same fixed phrase, so importing that phrase gives a wallet with money on each;
// - a replacement of the app maker's API on 127.0.0.1:8600: prices, logos and dapps from the files in
//   data/, and balances, token descriptions, transaction histories and explorer pages computed from
//   the nodes.
const http = require("http");
const fs = require("fs");
const path = require("path");
const ganache = require("ganache");

const MNEMONIC = "myth like bonus scare over problem client lizard pioneer submit female collect";
const NETWORKS = { ETH: { port: 8545, chainId: 1337 }, ETC: { port: 8546, chainId: 61 } };
const API_PORT = 8600;
const API_URL = `http://127.0.0.1:${API_PORT}`;
const data = (name) => JSON.parse(fs.readFileSync(path.join(__dirname, "data", name), "utf8").split("{API}").join(API_URL));

const providers = {};
for (const [symbol, net] of Object.entries(NETWORKS)) {
  const server = ganache.server({
    wallet: { mnemonic: MNEMONIC, totalAccounts: 5, defaultBalance: 1000 },
    chain: { chainId: net.chainId, networkId: net.chainId },
    logging: { quiet: true },
  });
  server.listen(net.port, "127.0.0.1", (err) => { if (err) throw err; });
  providers[symbol] = server.provider;
}

const rpc = (network, method, params = []) => providers[network].request({ method, params });
const hexToDec = (hex) => BigInt(hex).toString();

// symbol() of an ERC-20 contract, decoded from its ABI string result
async function tokenSymbol(network, address) {
  try {
    const out = await rpc(network, "eth_call", [{ to: address, data: "0x95d89b41" }, "latest"]);
    const len = parseInt(out.slice(66, 130), 16);
    return Buffer.from(out.slice(130, 130 + len * 2), "hex").toString("utf8");
  } catch (e) {
    return null;
  }
}

// Every transaction of the node's blocks from or to the address, newest first
async function history(network, address) {
  const who = address.toLowerCase();
  const latest = parseInt(await rpc(network, "eth_blockNumber"), 16);
  const result = [];
  for (let n = latest; n >= 0; n--) {
    const block = await rpc(network, "eth_getBlockByNumber", ["0x" + n.toString(16), true]);
    for (const tx of block.transactions) {
      if (tx.from.toLowerCase() !== who && (tx.to || "").toLowerCase() !== who) continue;
      const receipt = await rpc(network, "eth_getTransactionReceipt", [tx.hash]);
      result.push({
        hash: tx.hash, from: tx.from, to: tx.to || receipt.contractAddress, value: hexToDec(tx.value),
        gasPrice: hexToDec(tx.gasPrice), gasLimit: hexToDec(tx.gas), gasUsed: hexToDec(receipt.gasUsed),
        nonce: parseInt(tx.nonce, 16), blockNumber: n, timeStamp: parseInt(block.timestamp, 16),
      });
    }
  }
  return result;
}

const routes = {
  "/api/price": async (q) => {
    const price = data("prices.json")[q.get("symbol")];
    if (!price) throw Object.assign(new Error("unknown symbol"), { status: 404 });
    return { symbol: q.get("symbol"), ...price };
  },
  "/api/tokens": async (q) => {
    const network = q.get("network");
    const prices = data("prices.json");
    const tokens = [];
    for (const address of (q.get("contracts") || "").split(",").filter(Boolean)) {
      const symbol = await tokenSymbol(network, address);
      tokens.push({ address, symbol, ...(prices[symbol] || {}) });
    }
    return { tokens };
  },
  "/api/transactions": async (q) => history(q.get("network"), q.get("address")),
  "/api/dapps": async () => data("dapps.json"),
  "/api/version": async () => data("version.json"),
};

const files = { "/dapp/test.html": ["dapp.html", "text/html; charset=utf-8"], "/logo.png": ["logo.png", "image/png"],
  "/download/app.apk": ["app.apk", "application/vnd.android.package-archive"] };

http.createServer(async (req, res) => {
  const url = new URL(req.url, API_URL);
  try {
    if (files[url.pathname]) {
      const [file, type] = files[url.pathname];
      res.writeHead(200, { "Content-Type": type });
      return res.end(fs.readFileSync(path.join(__dirname, "data", file)));
    }
    // Explorer page of a transaction: the transaction as that network's node holds it
    const explorer = url.pathname.match(/^\/explorer\/(\w+)\/tx\/(0x[0-9a-fA-F]{64})$/);
    const tx = explorer && providers[explorer[1]]
      && await rpc(explorer[1], "eth_getTransactionByHash", [explorer[2]]);
    if (tx) {
      res.writeHead(200, { "Content-Type": "application/json" });
      return res.end(JSON.stringify(tx));
    }
    const route = routes[url.pathname];
    if (!route || !providers[url.searchParams.get("network") || "ETH"]) {
      throw Object.assign(new Error("not found"), { status: 404 });
    }
    const body = JSON.stringify(await route(url.searchParams));
    res.writeHead(200, { "Content-Type": "application/json" });
    res.end(body);
  } catch (e) {
    res.writeHead(e.status || 500, { "Content-Type": "application/json" });
    res.end(JSON.stringify({ error: e.message }));
  }
}).listen(API_PORT, "127.0.0.1", () => console.log(`stubs: API on ${API_URL}, nodes on 8545 (ETH) and 8546 (ETC)`));
